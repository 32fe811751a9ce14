package unnamed;

/** Two offsets and the progress values they map from. */
public final class Range {
    public float start;
    public float end;
    public float fromValue;
    public float toValue;
}
