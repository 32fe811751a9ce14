/*
 * Describes a border with optional width and colour sub-messages and no setters; each field is
 * null until set, its has method tests for null, and its getter goes through orDefault.
 */
package unnamed;

/** ModifiersProto.Border. */
public final class BorderProto extends ProtoMessage {
  public static final int WIDTH_FIELD_NUMBER = 1;
  public static final int COLOR_FIELD_NUMBER = 2;
  private static final BorderProto DEFAULT_INSTANCE = registerDefaultInstance(BorderProto.class, new BorderProto());
  /**
   * Width is a Dimension message, the type also used for arc thickness, so a border with no width
   * set reports hasWidth as false.
   */
  private Dimension width_;
  private ColorProp color_;

  public static BorderProto getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static ProtoBuilder newBuilder() {
    return (ProtoBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  public boolean hasWidth() {
    return width_ != null;
  }

  public Dimension getWidth() {
    return orDefault(width_, Dimension.class);
  }

  public boolean hasColor() {
    return color_ != null;
  }

  public ColorProp getColor() {
    return orDefault(color_, ColorProp.class);
  }
}
