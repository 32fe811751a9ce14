package unnamed;

/** A measured child and its size in pixels. */
public abstract class MeasuredChild {
    public int width;
    public int height;
}
