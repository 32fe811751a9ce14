/*
 * Describes a background with optional colour, corner and brush sub-messages, each null until set
 * and read through orDefault; unlike the read-only messages beside it, colour and corner can be
 * set in place.
 */
package unnamed;

/** ModifiersProto.Background (BackgroundMessage in Kotlin). */
public final class BackgroundProto extends ProtoMessage {
  public static final int COLOR_FIELD_NUMBER = 1;
  public static final int CORNER_FIELD_NUMBER = 2;
  public static final int BRUSH_FIELD_NUMBER = 3;
  private static final BackgroundProto DEFAULT_INSTANCE = registerDefaultInstance(BackgroundProto.class, new BackgroundProto());
  private ColorProp color_;
  private CornerProto corner_;
  private BrushProto brush_;

  public static BackgroundProto getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static ProtoBuilder newBuilder() {
    return (ProtoBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  public boolean hasColor() {
    return color_ != null;
  }

  public ColorProp getColor() {
    return orDefault(color_, ColorProp.class);
  }

  public void setColor(ColorProp value) {
    // Calling getClass on a null reference throws NullPointerException before the assignment, so
    // setColor(null) fails and leaves the earlier colour as it was.
    value.getClass();
    color_ = value;
  }

  public boolean hasCorner() {
    return corner_ != null;
  }

  public CornerProto getCorner() {
    return orDefault(corner_, CornerProto.class);
  }

  public void setCorner(CornerProto value) {
    // The same null check as in setColor: a null corner throws and the stored corner is kept.
    value.getClass();
    corner_ = value;
  }

  public boolean hasBrush() {
    return brush_ != null;
  }

  /**
   * Brush has a reader here but no setter in this class.
   */
  public BrushProto getBrush() {
    return orDefault(brush_, BrushProto.class);
  }
}
