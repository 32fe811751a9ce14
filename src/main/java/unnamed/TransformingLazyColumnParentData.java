package unnamed;

public final class TransformingLazyColumnParentData {
    public final ml0 heightProvider;
    public final x60 minimumTopContentPadding;
    public final x60 minimumBottomContentPadding;

    public TransformingLazyColumnParentData(ml0 heightProvider, x60 minimumTopContentPadding, x60 minimumBottomContentPadding) {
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
        ml0 provider = this.heightProvider;
        int hightProviderHash = (provider == null ? 0 : provider.hashCode());
        // the always-null animationSpecs slot contributes 0
        int placeholderHash = hightProviderHash * 31 * 31;
        x60 topPadding = this.minimumTopContentPadding;
        int padding0Hash = (placeholderHash +
                (topPadding == null ? 0 : Float.hashCode(topPadding.d)));
        return (padding0Hash * 31 +
                (this.minimumBottomContentPadding == null ? 0 : Float.hashCode(this.minimumBottomContentPadding.d)));
    }

    @Override
    public final String toString() {
        return "TransformingLazyColumnParentData(heightProvider=" + this.heightProvider + ", animationSpecs=null, minimumTopContentPadding=" + this.minimumTopContentPadding + ", minimumBottomContentPadding=" + this.minimumBottomContentPadding + ")";
    }
}
