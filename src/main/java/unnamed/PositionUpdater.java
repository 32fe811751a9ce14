package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class PositionUpdater extends Lambda<Object> implements xk0 {
    public final dz1 target;
    public final lt1 measureScope;
    public final pt0 alignment;
    public final long contentSize;
    public final long containerSize;

    public PositionUpdater(dz1 target, lt1 measureScope, pt0 alignment, long contentSize, long containerSize) {
        super(0);
        this.target = target;
        this.measureScope = measureScope;
        this.alignment = alignment;
        this.contentSize = contentSize;
        this.containerSize = containerSize;
    }

    @Override
    public final Object a() {
        lt1 measureScope = this.measureScope;
        mt1 positionProvider = measureScope.getPositionProvider();
        ly0 parentLayoutDirection = measureScope.getParentLayoutDirection();
        long containerSize = this.containerSize;
        // The provider and layout direction are read on each call, not cached, so each run uses
        // the current values when writing into target.d.
        long offset = positionProvider.a(this.alignment, this.contentSize, parentLayoutDirection, containerSize);
        target.d = offset;
        return Unit.INSTANCE;
    }
}
