package unnamed;

/** A text indent: first line and rest lines, as TextUnits. */
public final class MeasurePair {
    public final long firstLine;
    public final long restLine;

    public MeasurePair(long firstLine, long restLine) {
        this.firstLine = firstLine;
        this.restLine = restLine;
    }
}
