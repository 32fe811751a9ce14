/*
 * Marks a dimension as fitting its content; the message has no fields, so only its shared default
 * instance and builder exist.
 */
package unnamed;

/** DimensionProto.WrappedDimensionProp: fit the content. */
public final class WrappedDimensionProp extends ProtoMessage {
  private static final WrappedDimensionProp DEFAULT_INSTANCE = registerDefaultInstance(WrappedDimensionProp.class, new WrappedDimensionProp());

  public static WrappedDimensionProp getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static ProtoBuilder newBuilder() {
    return (ProtoBuilder) DEFAULT_INSTANCE.createBuilder();
  }
}
