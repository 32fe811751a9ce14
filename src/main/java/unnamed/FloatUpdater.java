/*
 * Two-argument callback that casts its inputs to a LayoutScope and an Integer, renders through
 * ContentRenderer with the stored scale and transition, and returns Suspended.INSTANCE.
 */
package unnamed;

public final class FloatUpdater implements BinaryFunction {
    public final float scale;
    public final TransitionSpec transition;

    public FloatUpdater(float f, TransitionSpec transitionSpec, int i) {
        this.scale = f;
        this.transition = transitionSpec;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        LayoutScope layoutScope = (LayoutScope) obj;
        ((Integer) obj2).getClass();
        int flags = ComposeUtils.remapChangedFlags(49);
        ContentRenderer.render(this.scale, this.transition, layoutScope, flags);
        return Suspended.INSTANCE;
    }
}
