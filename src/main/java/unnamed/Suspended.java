package unnamed;

import kotlin.Unit;

/**
 * Holds the value a finished block returns: kotlin.Unit itself. A Java line that keeps it in a
 * variable declares that variable as kotlin.Unit (or Object).
 */
public final class Suspended {
  public static final Unit INSTANCE = Unit.INSTANCE;

  private Suspended() {}
}
