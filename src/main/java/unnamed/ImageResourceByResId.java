/*
 * Wraps a ResourceIdProto and bases identity on its numeric resource id.
 */
package unnamed;

public final class ImageResourceByResId {
    public final ResourceIdProto resourceId;

    public ImageResourceByResId(ResourceIdProto resourceIdProto) {
        this.resourceId = resourceIdProto;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageResourceByResId)) {
            return false;
        }
        // Only the resource id is compared, so wrappers of protos that differ in other fields are
        // equal; hashCode uses the same id to stay consistent.
        return ((ImageResourceByResId) obj).resourceId.getResourceId() == this.resourceId.getResourceId();
    }

    @Override
    public final int hashCode() {
        return this.resourceId.getResourceId();
    }

    @Override
    public final String toString() {
        return "AndroidImageResourceByResId{resourceId=" + this.resourceId.getResourceId() + "}";
    }
}
