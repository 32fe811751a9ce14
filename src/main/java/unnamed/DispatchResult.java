package unnamed;

/** What came of dispatching a request. */
public enum DispatchResult {
    IGNORED
}
