/*
 * Holds an arc adapter message with two optional sub-messages, content and rotate contents; each
 * is null until set, its has method tests for null, and its getter hands the field to orDefault
 * with the field's class.
 */
package unnamed;

/** LayoutElementProto.ArcAdapter. */
public final class ArcAdapterProto extends ProtoMessage {
  public static final int CONTENT_FIELD_NUMBER = 1;
  public static final int ROTATE_CONTENTS_FIELD_NUMBER = 2;
  /**
   * Built once when the class loads and passed to registerDefaultInstance; getDefaultInstance
   * returns this same object every time, and newBuilder starts its builder from it.
   */
  private static final ArcAdapterProto DEFAULT_INSTANCE = registerDefaultInstance(ArcAdapterProto.class, new ArcAdapterProto());
  private ElementProto content_;
  private BoolProp rotateContents_;

  public static ArcAdapterProto getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static ProtoBuilder newBuilder() {
    return (ProtoBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  public boolean hasContent() {
    return content_ != null;
  }

  public ElementProto getContent() {
    return orDefault(content_, ElementProto.class);
  }

  public boolean hasRotateContents() {
    return rotateContents_ != null;
  }

  public BoolProp getRotateContents() {
    return orDefault(rotateContents_, BoolProp.class);
  }
}
