/*
 * Carries no fields, so its presence alone is the setting; getDefaultInstance returns the one
 * instance registered when the class loads, and newBuilder starts from it.
 */
package unnamed;

/** DimensionProto.ExpandedDimensionProp: fill the parent. */
public final class ExpandedDimensionProp extends ProtoMessage {
  private static final ExpandedDimensionProp DEFAULT_INSTANCE = registerDefaultInstance(ExpandedDimensionProp.class, new ExpandedDimensionProp());

  public static ExpandedDimensionProp getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static ProtoBuilder newBuilder() {
    return (ProtoBuilder) DEFAULT_INSTANCE.createBuilder();
  }
}
