/*
 * Describes a run of styled text inside a span: the text as a StringProp, an optional font style
 * and optional span modifiers. All three fields are submessages. Presence is a null test on each,
 * and each getter hands the field and its class to orDefault.
 */
package unnamed;

/** LayoutElementProto.SpanText. */
public final class SpanTextProto extends ProtoMessage {
  /**
   * Text, font style and modifiers are fields 1, 2 and 3, in the order of the private fields.
   */
  public static final int TEXT_FIELD_NUMBER = 1;
  public static final int FONT_STYLE_FIELD_NUMBER = 2;
  public static final int MODIFIERS_FIELD_NUMBER = 3;
  private static final SpanTextProto DEFAULT_INSTANCE = registerDefaultInstance(SpanTextProto.class, new SpanTextProto());
  private StringProp text_;
  private FontStyleProto fontStyle_;
  /**
   * The same SpanModifiersProto type that SpanImageProto uses, so text and image spans carry the
   * same clickable setting.
   */
  private SpanModifiersProto modifiers_;

  public static SpanTextProto getDefaultInstance() {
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

  public boolean hasFontStyle() {
    return fontStyle_ != null;
  }

  public FontStyleProto getFontStyle() {
    return orDefault(fontStyle_, FontStyleProto.class);
  }

  public boolean hasModifiers() {
    return modifiers_ != null;
  }

  public SpanModifiersProto getModifiers() {
    return orDefault(modifiers_, SpanModifiersProto.class);
  }
}
