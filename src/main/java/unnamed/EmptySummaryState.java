package unnamed;

/** The summary's state before its first load has finished. */
public final class EmptySummaryState {
  public static final EmptySummaryState INSTANCE = new EmptySummaryState();

  private EmptySummaryState() {}
}
