package unnamed;

/** An edited text and its selection. */
public abstract class Selection {
    public CharSequence text;

    /** Selects start (inclusive) to end (exclusive). */
    public abstract void select(int start, int end);
}
