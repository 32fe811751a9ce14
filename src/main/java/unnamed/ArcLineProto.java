/*
 * Describes an arc line through seven optional sub-messages: length, thickness, colour, modifiers,
 * brush, stroke cap and arc direction. Every field is null until set, its has method tests for
 * null, and its getter hands the field to orDefault with the field's class. The class has only
 * readers, so callers check the has methods to learn which parts were set.
 */
package unnamed;

/** LayoutElementProto.ArcLine (ArcImageProto at call sites). */
public final class ArcLineProto extends ProtoMessage {
  /**
   * Field numbers 1 to 7 follow the order of the fields declared below, from length as 1 to arc
   * direction as 7.
   */
  public static final int LENGTH_FIELD_NUMBER = 1;
  public static final int THICKNESS_FIELD_NUMBER = 2;
  public static final int COLOR_FIELD_NUMBER = 3;
  public static final int MODIFIERS_FIELD_NUMBER = 4;
  public static final int BRUSH_FIELD_NUMBER = 5;
  public static final int STROKE_CAP_FIELD_NUMBER = 6;
  public static final int ARC_DIRECTION_FIELD_NUMBER = 7;
  private static final ArcLineProto DEFAULT_INSTANCE = registerDefaultInstance(ArcLineProto.class, new ArcLineProto());
  private AngleProp length_;
  private Dimension thickness_;
  private ColorProp color_;
  private ArcModifiers modifiers_;
  /**
   * Both brush_ and color_ are kept; nothing in this class makes them exclusive, so both may be
   * set on one line and the reader must choose.
   */
  private BrushProto brush_;
  private StrokeCapPropProto strokeCap_;
  private ArcDirectionProp arcDirection_;

  public static ArcLineProto getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static ProtoBuilder newBuilder() {
    return (ProtoBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  public boolean hasLength() {
    return length_ != null;
  }

  public AngleProp getLength() {
    return orDefault(length_, AngleProp.class);
  }

  public boolean hasThickness() {
    return thickness_ != null;
  }

  public Dimension getThickness() {
    return orDefault(thickness_, Dimension.class);
  }

  public boolean hasColor() {
    return color_ != null;
  }

  public ColorProp getColor() {
    return orDefault(color_, ColorProp.class);
  }

  public boolean hasModifiers() {
    return modifiers_ != null;
  }

  public ArcModifiers getModifiers() {
    return orDefault(modifiers_, ArcModifiers.class);
  }

  public boolean hasBrush() {
    return brush_ != null;
  }

  public BrushProto getBrush() {
    return orDefault(brush_, BrushProto.class);
  }

  public boolean hasStrokeCap() {
    return strokeCap_ != null;
  }

  public StrokeCapPropProto getStrokeCap() {
    return orDefault(strokeCap_, StrokeCapPropProto.class);
  }

  public boolean hasArcDirection() {
    return arcDirection_ != null;
  }

  public ArcDirectionProp getArcDirection() {
    return orDefault(arcDirection_, ArcDirectionProp.class);
  }
}
