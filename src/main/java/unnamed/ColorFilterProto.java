/*
 * Holds an optional tint colour message. hasTint reports whether one is stored, while getTint
 * passes the field through orDefault, so callers check hasTint to tell an unset tint apart.
 */
package unnamed;

/** LayoutElementProto.ColorFilter. */
public final class ColorFilterProto extends ProtoMessage {
  public static final int TINT_FIELD_NUMBER = 1;
  private static final ColorFilterProto DEFAULT_INSTANCE = registerDefaultInstance(ColorFilterProto.class, new ColorFilterProto());
  private ColorProp tint_;

  public static ColorFilterProto getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static ProtoBuilder newBuilder() {
    return (ProtoBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  public boolean hasTint() {
    return tint_ != null;
  }

  public ColorProp getTint() {
    return orDefault(tint_, ColorProp.class);
  }
}
