/*
 * Singleton time range spanning Instant.MIN to Instant.MAX. It has no fields, so every TimeRange
 * is equal to INSTANCE and hashes the same.
 */
package unnamed;

import android.support.wearable.complications.ComplicationData;

import java.time.Instant;

public final class TimeRange {
    public static final TimeRange INSTANCE;

    static {
        // These getClass calls are null checks on JDK constants, which are never null, so they
        // cannot fail.
        Instant instant = Instant.MIN;
        instant.getClass();
        Instant instant1 = Instant.MAX;
        instant1.getClass();
        instant.getClass();
        instant1.getClass();
        INSTANCE = new TimeRange();
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            Class c = o != null ? o.getClass() : null;
            if (TimeRange.class.equals(c)) {
                o.getClass();
                TimeRange range = (TimeRange) o;
                Instant instant = Instant.MIN;
                // Each bound is compared with itself, so once the class matches the result is
                // always true.
                if (Objects2.areEqual(instant, instant)) {
                    Instant instant1 = Instant.MAX;
                    if (Objects2.areEqual(instant1, instant1)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = Instant.MIN.hashCode() * 31;
        return Instant.MAX.hashCode() + i;
    }

    @Override
    public final String toString() {
        ComplicationData.Companion.getClass();
        // When redaction is on the bounds are hidden; otherwise they print via Instant.toString,
        // e.g. -1000000000-01-01T00:00:00Z for MIN.
        if (Redaction.isEnabled()) {
            return "TimeRange(REDACTED)";
        }
        return "TimeRange(startDateTimeMillis=" + Instant.MIN + ", endDateTimeMillis=" + Instant.MAX + ")";
    }
}
