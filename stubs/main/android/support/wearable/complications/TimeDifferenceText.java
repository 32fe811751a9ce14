// Stand-in for android.support.wearable.complications.TimeDifferenceText (the wire form shipped in
// androidx.wear.watchface:watchface-complications-data, which no registry here serves): the
// constructor the app calls and the reading a watch face does; only the stopwatch style.
package android.support.wearable.complications;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * The time between a moment and a reference period: zero inside the period, else the distance to
 * its nearer end, rounded up to the unit shown.
 */
public final class TimeDifferenceText {
  public static final int STYLE_STOPWATCH = 1;

  private static final long SECOND = 1000L;
  private static final long MINUTE = 60 * SECOND;
  private static final long HOUR = 60 * MINUTE;
  private static final long DAY = 24 * HOUR;

  private final long referencePeriodStartMillis;
  private final long referencePeriodEndMillis;
  private final boolean showNowText;
  private final TimeUnit minimumUnit;

  public TimeDifferenceText(
      long referencePeriodStartMillis,
      long referencePeriodEndMillis,
      int style,
      boolean showNowText,
      TimeUnit minimumUnit) {
    if (style != STYLE_STOPWATCH) {
      throw new IllegalArgumentException("Only the stopwatch style is supported: " + style);
    }
    this.referencePeriodStartMillis = referencePeriodStartMillis;
    this.referencePeriodEndMillis = referencePeriodEndMillis;
    this.showNowText = showNowText;
    this.minimumUnit = minimumUnit;
  }

  /**
   * Under an hour "MM:SS", under a day "H:MM", under ten days "Dd Hh", else "Dd"; never finer than
   * the minimum unit.
   */
  public CharSequence getTextAt(long dateTimeMillis) {
    long difference = 0;
    if (dateTimeMillis < referencePeriodStartMillis) {
      difference = referencePeriodStartMillis - dateTimeMillis;
    } else if (dateTimeMillis > referencePeriodEndMillis) {
      difference = dateTimeMillis - referencePeriodEndMillis;
    }
    if (difference == 0 && showNowText) {
      return "Now";
    }
    long unit = minimumUnit == null ? 0 : minimumUnit.toMillis(1);
    if (difference < HOUR && unit <= SECOND) {
      long seconds = roundUp(difference, SECOND);
      return String.format(Locale.getDefault(), "%02d:%02d", seconds / 60, seconds % 60);
    }
    if (difference < DAY && unit <= MINUTE) {
      long minutes = roundUp(difference, MINUTE);
      return String.format(Locale.getDefault(), "%d:%02d", minutes / 60, minutes % 60);
    }
    if (difference < 10 * DAY && unit <= HOUR) {
      long hours = roundUp(difference, HOUR);
      return String.format(Locale.getDefault(), "%dd %dh", hours / 24, hours % 24);
    }
    return String.format(Locale.getDefault(), "%dd", roundUp(difference, DAY));
  }

  private static long roundUp(long millis, long unit) {
    return (millis + unit - 1) / unit;
  }
}
