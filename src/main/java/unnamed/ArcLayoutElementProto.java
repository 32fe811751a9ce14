/*
 * Holds one of five alternative arc elements in a single slot: inner_ keeps the element and
 * innerCase_ records which one it is, using the same numbers as the field constants. Each has
 * method compares innerCase_ with its number, and each getter casts inner_ only on a match and
 * otherwise returns defaultOf the class it asks for.
 */
package unnamed;

/** LayoutElementProto.ArcLayoutElement; `image` is the arc line and `line` the dashed arc line. */
public final class ArcLayoutElementProto extends ProtoMessage {
  public static final int TEXT_FIELD_NUMBER = 1;
  public static final int IMAGE_FIELD_NUMBER = 2;
  public static final int SPACER_FIELD_NUMBER = 3;
  public static final int ADAPTER_FIELD_NUMBER = 4;
  public static final int LINE_FIELD_NUMBER = 5;
  private static final ArcLayoutElementProto DEFAULT_INSTANCE = registerDefaultInstance(ArcLayoutElementProto.class, new ArcLayoutElementProto());
  /**
   * Typed only as Object; the casts in the getters are sound only while inner_ really holds the
   * type that innerCase_ names.
   */
  private Object inner_;
  /**
   * A Java int field starts at 0, which matches none of 1 to 5, so a fresh message reports every
   * has method false. Example: with innerCase_ 3, hasSpacer is true while getText returns
   * defaultOf(ArcTextProto.class).
   */
  private int innerCase_;

  public static ArcLayoutElementProto getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static ProtoBuilder newBuilder() {
    return (ProtoBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  public boolean hasText() {
    return innerCase_ == 1;
  }

  public ArcTextProto getText() {
    return innerCase_ == 1 ? (ArcTextProto) inner_ : (ArcTextProto) defaultOf(ArcTextProto.class);
  }

  public boolean hasImage() {
    return innerCase_ == 2;
  }

  public ArcLineProto getImage() {
    return innerCase_ == 2 ? (ArcLineProto) inner_ : (ArcLineProto) defaultOf(ArcLineProto.class);
  }

  public boolean hasSpacer() {
    return innerCase_ == 3;
  }

  public ArcSpacerProto getSpacer() {
    return innerCase_ == 3 ? (ArcSpacerProto) inner_ : (ArcSpacerProto) defaultOf(ArcSpacerProto.class);
  }

  public boolean hasAdapter() {
    return innerCase_ == 4;
  }

  public ArcAdapterProto getAdapter() {
    return innerCase_ == 4 ? (ArcAdapterProto) inner_ : (ArcAdapterProto) defaultOf(ArcAdapterProto.class);
  }

  public boolean hasLine() {
    return innerCase_ == 5;
  }

  public ArcElement getLine() {
    return innerCase_ == 5 ? (ArcElement) inner_ : (ArcElement) defaultOf(ArcElement.class);
  }
}
