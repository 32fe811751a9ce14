// Stand-in for android.support.wearable.complications.ComplicationText (the wire form shipped in
// androidx.wear.watchface:watchface-complications-data, which no registry here serves): only the
// members the app and a watch face call.
package android.support.wearable.complications;

import android.text.TextUtils;

/** Text of a complication: plain, or a time-dependent part set into surrounding text at "^1". */
public final class ComplicationText {
  private final CharSequence surroundingText;
  private final TimeDifferenceText timeDependentText;

  public ComplicationText(CharSequence surroundingText, TimeDifferenceText timeDependentText) {
    this.surroundingText = surroundingText;
    this.timeDependentText = timeDependentText;
  }

  public static ComplicationText plainText(CharSequence text) {
    return new ComplicationText(text, null);
  }

  /** The text as a watch face shows it at the given time (epoch millis). */
  public CharSequence getTextAt(long dateTimeMillis) {
    if (timeDependentText == null) {
      return surroundingText;
    }
    CharSequence timeText = timeDependentText.getTextAt(dateTimeMillis);
    if (surroundingText == null) {
      return timeText;
    }
    return TextUtils.expandTemplate(surroundingText, timeText);
  }
}
