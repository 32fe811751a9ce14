/*
 * Carries the arc direction as a raw int and maps it through ProtoEnum.forNumber each time it is
 * read; with no has method, 0 stands both for unset and for set to 0.
 */
package unnamed;

/** LayoutElementProto.ArcDirectionProp (ArcDirectionPropProto at call sites). */
public final class ArcDirectionProp extends ProtoMessage {
  public static final int VALUE_FIELD_NUMBER = 1;
  private static final ArcDirectionProp DEFAULT_INSTANCE = registerDefaultInstance(ArcDirectionProp.class, new ArcDirectionProp());
  private int value_;

  public static ArcDirectionProp getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static ProtoBuilder newBuilder() {
    return (ProtoBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  public ProtoEnum getValue() {
    return ProtoEnum.forNumber(value_);
  }
}
