/*
 * Holds one pointer's current and previous sample in final fields, plus a mutable consumed flag.
 * position, previousPosition, originalPosition and scrollDelta are each one packed long, and
 * historical is kept as given, untyped.
 */
package unnamed;

import java.util.List;

/**
 * One pointer's change in a pointer event (Compose's PointerInputChange): positions are packed
 * float pairs, type is the pointer type (1 touch, 2 mouse, 3 stylus, 4 eraser).
 */
public final class Candidate {
  public final long id;
  public final long uptime;
  public final long position;
  public final boolean pressed;
  public final float pressure;
  public final long previousUptime;
  public final long previousPosition;
  public final boolean previousPressed;
  public final int type;
  public final List historical;
  public final long scrollDelta;
  public final long originalPosition;
  /**
   * Starts false and only consume changes it; nothing in this class clears it, so after one
   * consume every later isConsumed call returns true.
   */
  private boolean consumed;

  public Candidate(long id, long uptime, long position, boolean pressed, float pressure, long previousUptime,
      long previousPosition, boolean previousPressed, int type, List historical, long scrollDelta,
      long originalPosition) {
    this.id = id;
    this.uptime = uptime;
    this.position = position;
    this.pressed = pressed;
    this.pressure = pressure;
    this.previousUptime = previousUptime;
    this.previousPosition = previousPosition;
    this.previousPressed = previousPressed;
    this.type = type;
    this.historical = historical;
    this.scrollDelta = scrollDelta;
    this.originalPosition = originalPosition;
  }

  public boolean isConsumed() {
    return consumed;
  }

  public void consume() {
    consumed = true;
  }
}
