/*
 * Pairs a slot id string with an optional colour message. getSid returns the stored string
 * directly. The colour is a nullable message field, so it is read as hasColor and then getColor,
 * which passes the field through orDefault.
 */
package unnamed;

/** LottieProto.ColorForSlot: a colour for a named slot. */
public final class ColorForSlotProto extends ProtoMessage {
  public static final int SID_FIELD_NUMBER = 1;
  public static final int COLOR_FIELD_NUMBER = 2;
  private static final ColorForSlotProto DEFAULT_INSTANCE = registerDefaultInstance(ColorForSlotProto.class, new ColorForSlotProto());
  private String sid_ = "";
  private ColorProp color_;

  public static ColorForSlotProto getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static ProtoBuilder newBuilder() {
    return (ProtoBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  public String getSid() {
    return sid_;
  }

  public boolean hasColor() {
    return color_ != null;
  }

  public ColorProp getColor() {
    return orDefault(color_, ColorProp.class);
  }
}
