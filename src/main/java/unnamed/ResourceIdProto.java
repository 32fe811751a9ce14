/*
 * Holds one int field, the image's resource id (field 1), which reads 0 until set.
 * getDefaultInstance returns the shared default instance, and newBuilder starts builders from it.
 */
package unnamed;

/** ResourceProto.AndroidImageResourceByResId. */
public final class ResourceIdProto extends ProtoMessage {
  public static final int RESOURCE_ID_FIELD_NUMBER = 1;
  private static final ResourceIdProto DEFAULT_INSTANCE = registerDefaultInstance(ResourceIdProto.class, new ResourceIdProto());
  private int resourceId_;

  public static ResourceIdProto getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static ProtoBuilder newBuilder() {
    return (ProtoBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  public int getResourceId() {
    return resourceId_;
  }
}
