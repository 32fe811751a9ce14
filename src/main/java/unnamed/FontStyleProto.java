/*
 * Gathers everything about a font: sizes, italic, underline, color, weight, letter spacing,
 * variant, font settings and preferred families. The single-value fields are message references
 * that start null, with has-methods testing for null and getters falling back through orDefault.
 * The three lists are repeated fields that start empty and are never null. Callers rebuild a
 * repeated field by calling its clear method, then appending entry by entry.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** LayoutElementProto.FontStyle. */
public final class FontStyleProto extends ProtoMessage {
  public static final int SIZE_FIELD_NUMBER = 1;
  public static final int ITALIC_FIELD_NUMBER = 2;
  public static final int UNDERLINE_FIELD_NUMBER = 3;
  public static final int COLOR_FIELD_NUMBER = 4;
  public static final int WEIGHT_FIELD_NUMBER = 5;
  public static final int LETTER_SPACING_FIELD_NUMBER = 6;
  public static final int VARIANT_FIELD_NUMBER = 7;
  public static final int SETTINGS_FIELD_NUMBER = 8;
  public static final int PREFERRED_FONT_FAMILIES_FIELD_NUMBER = 9;
  private static final FontStyleProto DEFAULT_INSTANCE = registerDefaultInstance(FontStyleProto.class, new FontStyleProto());
  /**
   * The getters return these lists themselves, so changes made through a returned list show up in
   * the message.
   */
  private List<SpProp> size_ = new ArrayList<>();
  /**
   * A null reference means unset, so hasItalic is false and getItalic returns the BoolProp
   * default.
   */
  private BoolProp italic_;
  private BoolProp underline_;
  private ColorProp color_;
  private FontWeightProto weight_;
  private EmProp letterSpacing_;
  private FontVariantProto variant_;
  private List<FontSettingProto> settings_ = new ArrayList<>();
  private List<String> preferredFontFamilies_ = new ArrayList<>();

  public static FontStyleProto getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static ProtoBuilder newBuilder() {
    return (ProtoBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  public List<SpProp> getSizeList() {
    return size_;
  }

  public boolean hasItalic() {
    return italic_ != null;
  }

  public BoolProp getItalic() {
    return orDefault(italic_, BoolProp.class);
  }

  public boolean hasUnderline() {
    return underline_ != null;
  }

  public BoolProp getUnderline() {
    return orDefault(underline_, BoolProp.class);
  }

  public boolean hasColor() {
    return color_ != null;
  }

  public ColorProp getColor() {
    return orDefault(color_, ColorProp.class);
  }

  public boolean hasWeight() {
    return weight_ != null;
  }

  public FontWeightProto getWeight() {
    return orDefault(weight_, FontWeightProto.class);
  }

  public boolean hasLetterSpacing() {
    return letterSpacing_ != null;
  }

  public EmProp getLetterSpacing() {
    return orDefault(letterSpacing_, EmProp.class);
  }

  public boolean hasVariant() {
    return variant_ != null;
  }

  public FontVariantProto getVariant() {
    return orDefault(variant_, FontVariantProto.class);
  }

  public List<FontSettingProto> getSettingsList() {
    return settings_;
  }

  public List<String> getPreferredFontFamiliesList() {
    return preferredFontFamilies_;
  }

  public void clearSize() {
    // Replaces the list rather than emptying it, so a list taken earlier from getSizeList keeps
    // its old entries and no longer reflects the message.
    size_ = new ArrayList<>();
  }

  /** Appends a size (the list is cleared first by callers). */
  public void setSize(SpProp value) {
    // getClass throws NullPointerException on null, so a null size is never appended.
    value.getClass();
    size_.add(value);
  }

  public void clearSettings() {
    settings_ = new ArrayList<>();
  }

  public void addSettings(FontSettingProto value) {
    value.getClass();
    settings_.add(value);
  }

  public void setItalic(BoolProp value) {
    // Stores the value as given, with no null test, so passing null returns the field to unset and
    // makes hasItalic false.
    italic_ = value;
  }

  public void setUnderline(BoolProp value) {
    underline_ = value;
  }

  public void setColor(ColorProp value) {
    color_ = value;
  }

  public void setWeight(FontWeightProto value) {
    weight_ = value;
  }

  public void setLetterSpacing(EmProp value) {
    letterSpacing_ = value;
  }

  public void setVariant(FontVariantProto value) {
    variant_ = value;
  }
}
