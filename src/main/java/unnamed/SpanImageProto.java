/*
 * Describes an image placed in a run of spans: a resource id, a width and a height, span modifiers
 * and a vertical alignment. All five fields are optional submessages. Every has* method is a null
 * test on its field, and every getter passes the field and its class to orDefault. To tell an
 * absent field from one set to its default, a caller must check has* before the getter.
 */
package unnamed;

/** LayoutElementProto.SpanImage. */
public final class SpanImageProto extends ProtoMessage {
  /**
   * Field numbers 1 to 5 follow the order of the private fields below, from resource id to
   * alignment.
   */
  public static final int RESOURCE_ID_FIELD_NUMBER = 1;
  public static final int WIDTH_FIELD_NUMBER = 2;
  public static final int HEIGHT_FIELD_NUMBER = 3;
  public static final int MODIFIERS_FIELD_NUMBER = 4;
  public static final int ALIGNMENT_FIELD_NUMBER = 5;
  private static final SpanImageProto DEFAULT_INSTANCE = registerDefaultInstance(SpanImageProto.class, new SpanImageProto());
  private StringProp resourceId_;
  private Dimension width_;
  private Dimension height_;
  private SpanModifiersProto modifiers_;
  /**
   * The alignment enum is wrapped in its own message, so unlike a bare int enum it can report
   * whether it was set.
   */
  private SpanVerticalAlignmentPropProto alignment_;

  public static SpanImageProto getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static ProtoBuilder newBuilder() {
    return (ProtoBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  public boolean hasResourceId() {
    return resourceId_ != null;
  }

  public StringProp getResourceId() {
    return orDefault(resourceId_, StringProp.class);
  }

  public boolean hasWidth() {
    return width_ != null;
  }

  public Dimension getWidth() {
    return orDefault(width_, Dimension.class);
  }

  public boolean hasHeight() {
    return height_ != null;
  }

  public Dimension getHeight() {
    return orDefault(height_, Dimension.class);
  }

  public boolean hasModifiers() {
    return modifiers_ != null;
  }

  public SpanModifiersProto getModifiers() {
    return orDefault(modifiers_, SpanModifiersProto.class);
  }

  public boolean hasAlignment() {
    return alignment_ != null;
  }

  public SpanVerticalAlignmentPropProto getAlignment() {
    return orDefault(alignment_, SpanVerticalAlignmentPropProto.class);
  }
}
