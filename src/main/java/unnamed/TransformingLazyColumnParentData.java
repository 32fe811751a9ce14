/*
 * A value holder for a height function and two minimum content paddings, any of which may be null.
 * equals compares the three stored fields. hashCode and toString also account for an
 * animationSpecs slot that has no field: the hash counts it as 0 and the text prints it as null.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class TransformingLazyColumnParentData {
    public final Function2<Object, Object, Object> heightProvider;
    public final Dp minimumTopContentPadding;
    public final Dp minimumBottomContentPadding;

    public TransformingLazyColumnParentData(Function2<Object, Object, Object> heightProvider, Dp minimumTopContentPadding, Dp minimumBottomContentPadding) {
        this.heightProvider = heightProvider;
        this.minimumTopContentPadding = minimumTopContentPadding;
        this.minimumBottomContentPadding = minimumBottomContentPadding;
    }

    @Override
    public final boolean equals(Object other) {
        // Each field is compared with Objects2.areEqual, and nulls are allowed on all three.
        if (this == other) return true;
        if (!(other instanceof TransformingLazyColumnParentData)) return false;
        TransformingLazyColumnParentData lazyColumnParentData = (TransformingLazyColumnParentData) other;
        if (!Objects2.areEqual(this.heightProvider, lazyColumnParentData.heightProvider)) return false;
        if (!Objects2.areEqual(this.minimumTopContentPadding, lazyColumnParentData.minimumTopContentPadding)) return false;
        if (!Objects2.areEqual(this.minimumBottomContentPadding, lazyColumnParentData.minimumBottomContentPadding)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        Function2<Object, Object, Object> provider = this.heightProvider;
        int hightProviderHash = (provider == null ? 0 : provider.hashCode());
        // the always-null animationSpecs slot contributes 0
        int placeholderHash = hightProviderHash * 31 * 31;
        Dp topPadding = this.minimumTopContentPadding;
        int padding0Hash = (placeholderHash +
                (topPadding == null ? 0 : Float.hashCode(topPadding.value)));
        return (padding0Hash * 31 +
                (this.minimumBottomContentPadding == null ? 0 : Float.hashCode(this.minimumBottomContentPadding.value)));
    }

    @Override
    public final String toString() {
        // The paddings print through Dp's own toString, while animationSpecs is fixed text.
        return "TransformingLazyColumnParentData(heightProvider=" + this.heightProvider + ", animationSpecs=null, minimumTopContentPadding=" + this.minimumTopContentPadding + ", minimumBottomContentPadding=" + this.minimumBottomContentPadding + ")";
    }
}
