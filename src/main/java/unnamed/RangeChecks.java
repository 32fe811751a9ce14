package unnamed;

/** Range tests. */
public final class RangeChecks {
    private RangeChecks() {
    }

    /** Whether [start, end) and [otherStart, otherEnd) overlap, or one holds the other (so empty ranges count). */
    public static boolean intersects(int start, int end, int otherStart, int otherEnd) {
        return Math.max(start, otherStart) < Math.min(end, otherEnd)
                || start <= otherStart && otherEnd <= end || otherStart <= start && end <= otherEnd;
    }
}
