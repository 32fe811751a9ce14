package unnamed;

/** The event a cancelled animation reports to its state. */
public final class f70 {
  public static final f70 a = new f70();

  private f70() {}
}
