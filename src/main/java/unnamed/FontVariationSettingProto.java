/*
 * Pairs a font variation axis, given as an int tag, with the float value for that axis. Both are
 * plain fields that read 0 when unset, and the class offers only getters for them.
 */
package unnamed;

/** LayoutElementProto.FontVariationSetting. */
public final class FontVariationSettingProto extends ProtoMessage {
  public static final int AXIS_TAG_FIELD_NUMBER = 1;
  public static final int VALUE_FIELD_NUMBER = 2;
  private static final FontVariationSettingProto DEFAULT_INSTANCE = registerDefaultInstance(FontVariationSettingProto.class, new FontVariationSettingProto());
  private int axisTag_;
  private float value_;

  public static FontVariationSettingProto getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static ProtoBuilder newBuilder() {
    return (ProtoBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  public int getAxisTag() {
    return axisTag_;
  }

  public float getValue() {
    return value_;
  }
}
