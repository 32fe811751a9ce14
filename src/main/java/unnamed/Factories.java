package unnamed;

/** Makers of state objects. */
public final class Factories {
  private Factories() {}

  /** A new MutableValue holding value (mutableStateOf). */
  public static MutableValue mutableValueOf(Object value) {
    return new MutableValue(value, StateConstants.STRUCTURAL);
  }

  /** A saver made of its save and restore callbacks. */
  public static ConfirmParams saverOf(SaverCallbacks save, RestoreCallbacks restore) {
    return new ConfirmParams(save, restore);
  }
}
