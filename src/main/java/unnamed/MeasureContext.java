package unnamed;

/** The pass a measurement runs in. */
public interface MeasureContext {
    boolean isLookahead();
}
