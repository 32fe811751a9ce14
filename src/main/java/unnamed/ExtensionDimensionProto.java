/*
 * Wraps one optional linear Dimension used to size an extension element. hasLinearDimension is a
 * null test on the field, and getLinearDimension falls back through orDefault to a Dimension
 * default, so reading an unset size yields a default rather than null.
 */
package unnamed;

/** DimensionProto.ExtensionDimension. */
public final class ExtensionDimensionProto extends ProtoMessage {
  public static final int LINEAR_DIMENSION_FIELD_NUMBER = 1;
  private static final ExtensionDimensionProto DEFAULT_INSTANCE = registerDefaultInstance(ExtensionDimensionProto.class, new ExtensionDimensionProto());
  private Dimension linearDimension_;

  public static ExtensionDimensionProto getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static ProtoBuilder newBuilder() {
    return (ProtoBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  public boolean hasLinearDimension() {
    return linearDimension_ != null;
  }

  public Dimension getLinearDimension() {
    return orDefault(linearDimension_, Dimension.class);
  }
}
