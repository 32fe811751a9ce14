package unnamed;

/** Makers of state objects. */
public final class Factories {
  private Factories() {}

  /** A new MutableValue holding value (mutableStateOf). */
  public static MutableValue mutableValueOf(Object value) {
    return new MutableValue(value, null);
  }
}
