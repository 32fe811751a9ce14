/*
 * A no-argument function that computes a popup's offset and stores it in a shared reference
 * instead of returning it. The anchor bounds, content size and container size are fixed at
 * construction. Each invoke passes them to the layout's position provider together with the parent
 * layout direction, and writes the packed long result into target.element.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class PositionUpdater extends Lambda<Object> implements Function0<Object> {
    public final Ref.ObjectRef<Object> target;
    public final PopupLayout popupLayout;
    public final IntRect anchorBounds;
    public final long contentSize;
    public final long containerSize;

    public PositionUpdater(Ref.ObjectRef<Object> target, PopupLayout popupLayout, IntRect anchorBounds, long contentSize, long containerSize) {
        // super(0) sets the lambda's arity to zero, matching Function0.
        super(0);
        this.target = target;
        this.popupLayout = popupLayout;
        this.anchorBounds = anchorBounds;
        this.contentSize = contentSize;
        this.containerSize = containerSize;
    }

    @Override
    public final Object invoke() {
        PopupLayout popupLayout = this.popupLayout;
        PopupPositionProvider positionProvider = popupLayout.getPositionProvider();
        LayoutDirection parentLayoutDirection = popupLayout.getParentLayoutDirection();
        long containerSize = this.containerSize;
        // The provider and layout direction are read on each call, not cached, so each run uses
        // the current values when writing into target.element.
        long offset = positionProvider.calculatePosition(this.anchorBounds, this.contentSize, parentLayoutDirection, containerSize);
        // A caller gets the offset only by reading target.element afterwards, since invoke returns
        // Unit.
        target.element = offset;
        return Unit.INSTANCE;
    }
}
