package unnamed;

/** Settings of the futures: whether a cancellation records its cause (a system property, off by default). */
public final class FutureSupport {
  public static final boolean generateCauses = Boolean.getBoolean("guava.concurrent.generate_cancellation_cause");

  private FutureSupport() {}
}
