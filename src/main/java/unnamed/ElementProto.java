/*
 * Holds one layout element as a single-choice union: inner_ stores the chosen message and
 * innerCase_ records which kind it is, using the same numbers as the FIELD_NUMBER constants. Each
 * setX replaces whatever was stored before, so calling setRow after setColumn leaves only the row
 * and makes hasColumn false. Each getX casts inner_ only when innerCase_ matches and otherwise
 * returns defaultOf for that message class, so a getter never hands back null. New instances come
 * from newBuilder, which builds from the registered default instance.
 */
package unnamed;

/** LayoutElementProto.LayoutElement: one element of a layout (LayoutElementProto, LayoutElementMessage at call sites). */
public final class ElementProto extends ProtoMessage {
  public static final int COLUMN_FIELD_NUMBER = 1;
  public static final int ROW_FIELD_NUMBER = 2;
  public static final int BOX_FIELD_NUMBER = 3;
  public static final int SPACER_FIELD_NUMBER = 4;
  public static final int TEXT_FIELD_NUMBER = 5;
  public static final int ARC_FIELD_NUMBER = 7;
  public static final int SPANNABLE_FIELD_NUMBER = 8;
  public static final int EXTENSION_FIELD_NUMBER = 9;
  private static final ElementProto DEFAULT_INSTANCE = registerDefaultInstance(ElementProto.class, new ElementProto());
  /**
   * The current element, whose runtime type must agree with innerCase_ because the getters cast it
   * on that basis alone.
   */
  private Object inner_;
  /**
   * Starts at 0, for which every hasX returns false and every getX returns a default; after
   * setArc, for example, it is 7.
   */
  private int innerCase_;

  public static ElementProto getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static ProtoBuilder newBuilder() {
    return (ProtoBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  public boolean hasColumn() {
    return innerCase_ == 1;
  }

  public ColumnProto getColumn() {
    // Reads inner_ only under case 1, so any other case, including nothing set, yields the
    // ColumnProto default rather than null.
    return innerCase_ == 1 ? (ColumnProto) inner_ : (ColumnProto) defaultOf(ColumnProto.class);
  }

  public void setColumn(ColumnProto value) {
    // getClass throws NullPointerException on a null value before either field changes, so a
    // failed call leaves the previous element in place.
    value.getClass();
    inner_ = value;
    innerCase_ = 1;
  }

  public boolean hasRow() {
    return innerCase_ == 2;
  }

  public RowMessage getRow() {
    return innerCase_ == 2 ? (RowMessage) inner_ : (RowMessage) defaultOf(RowMessage.class);
  }

  public void setRow(RowMessage value) {
    value.getClass();
    inner_ = value;
    innerCase_ = 2;
  }

  public boolean hasBox() {
    return innerCase_ == 3;
  }

  public BoxProto getBox() {
    return innerCase_ == 3 ? (BoxProto) inner_ : (BoxProto) defaultOf(BoxProto.class);
  }

  public void setBox(BoxProto value) {
    value.getClass();
    inner_ = value;
    innerCase_ = 3;
  }

  public boolean hasSpacer() {
    return innerCase_ == 4;
  }

  public ExtensionSize getSpacer() {
    return innerCase_ == 4 ? (ExtensionSize) inner_ : (ExtensionSize) defaultOf(ExtensionSize.class);
  }

  public void setSpacer(ExtensionSize value) {
    value.getClass();
    inner_ = value;
    innerCase_ = 4;
  }

  public boolean hasText() {
    return innerCase_ == 5;
  }

  public TextProto getText() {
    return innerCase_ == 5 ? (TextProto) inner_ : (TextProto) defaultOf(TextProto.class);
  }

  public void setText(TextProto value) {
    value.getClass();
    inner_ = value;
    innerCase_ = 5;
  }

  public boolean hasArc() {
    return innerCase_ == 7;
  }

  public ArcProto getArc() {
    return innerCase_ == 7 ? (ArcProto) inner_ : (ArcProto) defaultOf(ArcProto.class);
  }

  public void setArc(ArcProto value) {
    value.getClass();
    inner_ = value;
    innerCase_ = 7;
  }

  public boolean hasSpannable() {
    return innerCase_ == 8;
  }

  public SpannableProto getSpannable() {
    return innerCase_ == 8 ? (SpannableProto) inner_ : (SpannableProto) defaultOf(SpannableProto.class);
  }

  public void setSpannable(SpannableProto value) {
    value.getClass();
    inner_ = value;
    innerCase_ = 8;
  }

  public boolean hasExtension() {
    return innerCase_ == 9;
  }

  public ExtensionLayoutElementProto getExtension() {
    return innerCase_ == 9 ? (ExtensionLayoutElementProto) inner_ : (ExtensionLayoutElementProto) defaultOf(ExtensionLayoutElementProto.class);
  }

  public void setExtension(ExtensionLayoutElementProto value) {
    value.getClass();
    inner_ = value;
    innerCase_ = 9;
  }
}
