/*
 * The modifiers message of a layout element, with six optional submessage fields numbered 1 to 6.
 * Each field stays null until set, and has* only tests for non-null. get* passes the field and its
 * class to orDefault rather than returning it directly. Setters exist for clickable, padding,
 * background and metadata. Each setter rejects null through getClass() before storing, so a failed
 * set keeps the previous value. ModifierFormatter reads this message through its has* and get*
 * pairs.
 */
package unnamed;

/** ModifiersProto.Modifiers (LayoutModifiers, ModifiersMessage at call sites). */
public final class ModifiersProto extends ProtoMessage {
  public static final int CLICKABLE_FIELD_NUMBER = 1;
  public static final int SEMANTICS_FIELD_NUMBER = 2;
  public static final int PADDING_FIELD_NUMBER = 3;
  public static final int BORDER_FIELD_NUMBER = 4;
  public static final int BACKGROUND_FIELD_NUMBER = 5;
  public static final int METADATA_FIELD_NUMBER = 6;
  private static final ModifiersProto DEFAULT_INSTANCE = registerDefaultInstance(ModifiersProto.class, new ModifiersProto());
  /**
   * Null means unset; hasClickable is the only check that tells unset apart from whatever the
   * getter returns.
   */
  private ClickableProto clickable_;
  private SemanticsProto semantics_;
  private Padding padding_;
  private BorderProto border_;
  private BackgroundProto background_;
  private MetadataProto metadata_;

  public static ModifiersProto getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static ProtoBuilder newBuilder() {
    return (ProtoBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  public boolean hasClickable() {
    return clickable_ != null;
  }

  public ClickableProto getClickable() {
    return orDefault(clickable_, ClickableProto.class);
  }

  /**
   * Calling getClass() on null throws NullPointerException before the field changes.
   */
  public void setClickable(ClickableProto value) {
    value.getClass();
    clickable_ = value;
  }

  public boolean hasSemantics() {
    return semantics_ != null;
  }

  public SemanticsProto getSemantics() {
    return orDefault(semantics_, SemanticsProto.class);
  }

  public boolean hasPadding() {
    return padding_ != null;
  }

  public Padding getPadding() {
    return orDefault(padding_, Padding.class);
  }

  public void setPadding(Padding value) {
    value.getClass();
    padding_ = value;
  }

  public boolean hasBorder() {
    return border_ != null;
  }

  public BorderProto getBorder() {
    return orDefault(border_, BorderProto.class);
  }

  public boolean hasBackground() {
    return background_ != null;
  }

  public BackgroundProto getBackground() {
    return orDefault(background_, BackgroundProto.class);
  }

  public void setBackground(BackgroundProto value) {
    value.getClass();
    background_ = value;
  }

  public boolean hasMetadata() {
    return metadata_ != null;
  }

  public MetadataProto getMetadata() {
    return orDefault(metadata_, MetadataProto.class);
  }

  public void setMetadata(MetadataProto value) {
    value.getClass();
    metadata_ = value;
  }
}
