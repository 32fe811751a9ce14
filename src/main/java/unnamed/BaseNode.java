package unnamed;

/** A modifier node that measures and places one child. */
public abstract class BaseNode {
    /** Called when the node is reused; it forgets what it measured. */
    public abstract void onReset();

    public abstract LayoutResult place(LayoutMeasurer measurer, MeasurableChild measurable, long constraints);
}
