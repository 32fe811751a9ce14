/*
 * Describes text laid along an arc: the string, its font style, arc modifiers and arc direction,
 * each an optional sub-message that is null until set, reported by a has method that tests for
 * null and read through orDefault.
 */
package unnamed;

/** LayoutElementProto.ArcText. */
public final class ArcTextProto extends ProtoMessage {
  public static final int TEXT_FIELD_NUMBER = 1;
  public static final int FONT_STYLE_FIELD_NUMBER = 2;
  public static final int MODIFIERS_FIELD_NUMBER = 3;
  public static final int ARC_DIRECTION_FIELD_NUMBER = 4;
  private static final ArcTextProto DEFAULT_INSTANCE = registerDefaultInstance(ArcTextProto.class, new ArcTextProto());
  /**
   * The text is a StringProp message rather than a String, so an arc text with no text set reports
   * hasText as false.
   */
  private StringProp text_;
  private FontStyleProto fontStyle_;
  private ArcModifiers modifiers_;
  /**
   * Arc direction appears here as well as on the arc and the arc line, so it can be set per child;
   * this class does not combine it with the parent's value.
   */
  private ArcDirectionProp arcDirection_;

  public static ArcTextProto getDefaultInstance() {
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

  public ArcModifiers getModifiers() {
    return orDefault(modifiers_, ArcModifiers.class);
  }

  public boolean hasArcDirection() {
    return arcDirection_ != null;
  }

  public ArcDirectionProp getArcDirection() {
    return orDefault(arcDirection_, ArcDirectionProp.class);
  }
}
