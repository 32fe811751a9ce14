package unnamed;

import android.util.Log;

/** Whether complication data hides its contents in logs and toString: unless debug logging is on for it. */
public final class Redaction {
  private Redaction() {}

  public static boolean isEnabled() {
    return !Log.isLoggable("ComplicationData", Log.DEBUG);
  }
}
