package unnamed;

/** The pass a pointer event is dispatched in. */
public enum Dispatch {
    Initial, Main, Final
}
