// Stand-in for android.support.wearable.complications.ComplicationData (the wire form shipped in
// androidx.wear.watchface:watchface-complications-data, which no registry here serves): only its
// Companion, which TimeRange reaches before asking whether to redact.
package android.support.wearable.complications;

/** Wire complication data; here only the companion whose redaction rule unnamed.Redaction holds. */
public final class ComplicationData {
  public static final Companion Companion = new Companion();

  private ComplicationData() {}

  /** The companion object. */
  public static final class Companion {
    private Companion() {}
  }
}
