/*
 * Stores one font feature tag as an int, which FeatureSetting turns into text through
 * VariationSetting.tagText and records in its fingerprint.
 */
package unnamed;

/** LayoutElementProto.FontFeatureSetting. */
public final class FontFeatureSettingProto extends ProtoMessage {
  public static final int TAG_FIELD_NUMBER = 1;
  private static final FontFeatureSettingProto DEFAULT_INSTANCE = registerDefaultInstance(FontFeatureSettingProto.class, new FontFeatureSettingProto());
  private int tag_;

  public static FontFeatureSettingProto getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static ProtoBuilder newBuilder() {
    return (ProtoBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  public int getTag() {
    return tag_;
  }
}
