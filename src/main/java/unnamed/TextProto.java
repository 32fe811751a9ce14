/*
 * Describes one text element of a tile layout as a proto message with eight optional message
 * fields, numbered 1 to 8 by the constants. Each field has a has method, which tests the stored
 * field for null, and a getter, which passes that field through orDefault with the field's class.
 * Every setter calls value.getClass() first, so a null argument throws NullPointerException before
 * the field changes. newBuilder starts from the builder of the shared default instance, as
 * getDefaultInstance returns it.
 */
package unnamed;

/** LayoutElementProto.Text. */
public final class TextProto extends ProtoMessage {
  public static final int TEXT_FIELD_NUMBER = 1;
  public static final int FONT_STYLE_FIELD_NUMBER = 2;
  public static final int MODIFIERS_FIELD_NUMBER = 3;
  public static final int MAX_LINES_FIELD_NUMBER = 4;
  public static final int MULTILINE_ALIGNMENT_FIELD_NUMBER = 5;
  public static final int OVERFLOW_FIELD_NUMBER = 6;
  public static final int LINE_HEIGHT_FIELD_NUMBER = 7;
  public static final int ANDROID_TEXT_STYLE_FIELD_NUMBER = 8;
  /**
   * Registered once when the class loads; getDefaultInstance and newBuilder both start from this
   * one instance.
   */
  private static final TextProto DEFAULT_INSTANCE = registerDefaultInstance(TextProto.class, new TextProto());
  private StringProp text_;
  private FontStyleProto fontStyle_;
  private ModifiersProto modifiers_;
  private OptionalValueMessage maxLines_;
  private AlignmentProp multilineAlignment_;
  private TextOverflowProp overflow_;
  private SpProp lineHeight_;
  private ExtensionProto androidTextStyle_;

  public static TextProto getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static ProtoBuilder newBuilder() {
    return (ProtoBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  public boolean hasText() {
    return text_ != null;
  }

  public StringProp getText() {
    return orDefault(text_, StringProp.class);
  }

  public void setText(StringProp value) {
    value.getClass();
    text_ = value;
  }

  public boolean hasFontStyle() {
    return fontStyle_ != null;
  }

  public FontStyleProto getFontStyle() {
    return orDefault(fontStyle_, FontStyleProto.class);
  }

  public void setFontStyle(FontStyleProto value) {
    value.getClass();
    fontStyle_ = value;
  }

  public boolean hasModifiers() {
    return modifiers_ != null;
  }

  public ModifiersProto getModifiers() {
    return orDefault(modifiers_, ModifiersProto.class);
  }

  public void setModifiers(ModifiersProto value) {
    value.getClass();
    modifiers_ = value;
  }

  public boolean hasMaxLines() {
    return maxLines_ != null;
  }

  /**
   * Max lines is held as a message rather than an int, so hasMaxLines can tell an unset limit from
   * a set one.
   */
  public OptionalValueMessage getMaxLines() {
    return orDefault(maxLines_, OptionalValueMessage.class);
  }

  public void setMaxLines(OptionalValueMessage value) {
    value.getClass();
    maxLines_ = value;
  }

  public boolean hasMultilineAlignment() {
    return multilineAlignment_ != null;
  }

  /**
   * Multiline alignment has no setter under its own name; setAlignment writes this field.
   */
  public AlignmentProp getMultilineAlignment() {
    return orDefault(multilineAlignment_, AlignmentProp.class);
  }

  public boolean hasOverflow() {
    return overflow_ != null;
  }

  public TextOverflowProp getOverflow() {
    return orDefault(overflow_, TextOverflowProp.class);
  }

  public void setOverflow(TextOverflowProp value) {
    value.getClass();
    overflow_ = value;
  }

  public boolean hasLineHeight() {
    return lineHeight_ != null;
  }

  public SpProp getLineHeight() {
    return orDefault(lineHeight_, SpProp.class);
  }

  public void setLineHeight(SpProp value) {
    value.getClass();
    lineHeight_ = value;
  }

  public boolean hasAndroidTextStyle() {
    return androidTextStyle_ != null;
  }

  public ExtensionProto getAndroidTextStyle() {
    return orDefault(androidTextStyle_, ExtensionProto.class);
  }

  public void setAlignment(AlignmentProp value) {
    value.getClass();
    multilineAlignment_ = value;
  }

  /**
   * Writes field 8, the field that hasAndroidTextStyle and getAndroidTextStyle read.
   */
  public void setExtension(ExtensionProto value) {
    value.getClass();
    androidTextStyle_ = value;
  }
}
