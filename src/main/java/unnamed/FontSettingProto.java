/*
 * Holds one font setting as a single-choice union: inner_ stores either a variation or a feature
 * message, and innerCase_ says which, 1 or 2, matching the field numbers. Each setter replaces the
 * other choice, and each getter casts inner_ only when the case matches, falling back to defaultOf
 * otherwise. getValueCase turns the int into the ValueCase enum for callers that switch on it.
 */
package unnamed;

/** LayoutElementProto.FontSetting. */
public final class FontSettingProto extends ProtoMessage {
  public static final int VARIATION_FIELD_NUMBER = 1;
  public static final int FEATURE_FIELD_NUMBER = 2;
  private static final FontSettingProto DEFAULT_INSTANCE = registerDefaultInstance(FontSettingProto.class, new FontSettingProto());
  private Object inner_;
  private int innerCase_;

  public static FontSettingProto getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static ProtoBuilder newBuilder() {
    return (ProtoBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  /** Which setting the oneof holds. */
  public enum ValueCase {
    VARIATION, FEATURE, VALUE_NOT_SET
  }

  public ValueCase getValueCase() {
    // Maps 1 to VARIATION, 2 to FEATURE and anything else, including the initial 0, to
    // VALUE_NOT_SET.
    return innerCase_ == 1 ? ValueCase.VARIATION : innerCase_ == 2 ? ValueCase.FEATURE : ValueCase.VALUE_NOT_SET;
  }

  public void setVariation(FontVariationSettingProto value) {
    inner_ = value;
    innerCase_ = 1;
  }

  public void setFeature(FontFeatureSettingProto value) {
    inner_ = value;
    innerCase_ = 2;
  }

  public boolean hasVariation() {
    return innerCase_ == 1;
  }

  public FontVariationSettingProto getVariation() {
    return innerCase_ == 1 ? (FontVariationSettingProto) inner_ : (FontVariationSettingProto) defaultOf(FontVariationSettingProto.class);
  }

  public boolean hasFeature() {
    return innerCase_ == 2;
  }

  public FontFeatureSettingProto getFeature() {
    return innerCase_ == 2 ? (FontFeatureSettingProto) inner_ : (FontFeatureSettingProto) defaultOf(FontFeatureSettingProto.class);
  }
}
