/*
 * Carries five optional message fields, each a nullable reference that is absent while null. Every
 * has method tests for null, and every get method returns the stored message or, when absent,
 * orDefault's fallback for that type, so reads never hand back null. Only radius is written
 * through this class, by setRadius.
 */
package unnamed;

/** ModifiersProto.Corner (Corners, CornerMessage at call sites). */
public final class CornerProto extends ProtoMessage {
  /**
   * Wire field 1 is the shared radius; 2 to 5 are the individual corners in clockwise order from
   * top left.
   */
  public static final int RADIUS_FIELD_NUMBER = 1;
  public static final int TOP_LEFT_RADIUS_FIELD_NUMBER = 2;
  public static final int TOP_RIGHT_RADIUS_FIELD_NUMBER = 3;
  public static final int BOTTOM_RIGHT_RADIUS_FIELD_NUMBER = 4;
  public static final int BOTTOM_LEFT_RADIUS_FIELD_NUMBER = 5;
  private static final CornerProto DEFAULT_INSTANCE = registerDefaultInstance(CornerProto.class, new CornerProto());
  /**
   * Null means unset; because getRadius then returns a default rather than null, callers must use
   * hasRadius to tell an unset radius from a default-valued one.
   */
  private Dimension radius_;
  private CornerRadiusProto topLeftRadius_;
  private CornerRadiusProto topRightRadius_;
  private CornerRadiusProto bottomRightRadius_;
  private CornerRadiusProto bottomLeftRadius_;

  public static CornerProto getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static ProtoBuilder newBuilder() {
    return (ProtoBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  public boolean hasRadius() {
    return radius_ != null;
  }

  public Dimension getRadius() {
    return orDefault(radius_, Dimension.class);
  }

  /**
   * value.getClass() throws NullPointerException for null, so setRadius cannot store null and
   * hasRadius stays a true presence test.
   */
  public void setRadius(Dimension value) {
    value.getClass();
    radius_ = value;
  }

  public boolean hasTopLeftRadius() {
    return topLeftRadius_ != null;
  }

  public CornerRadiusProto getTopLeftRadius() {
    return orDefault(topLeftRadius_, CornerRadiusProto.class);
  }

  public boolean hasTopRightRadius() {
    return topRightRadius_ != null;
  }

  public CornerRadiusProto getTopRightRadius() {
    return orDefault(topRightRadius_, CornerRadiusProto.class);
  }

  public boolean hasBottomRightRadius() {
    return bottomRightRadius_ != null;
  }

  public CornerRadiusProto getBottomRightRadius() {
    return orDefault(bottomRightRadius_, CornerRadiusProto.class);
  }

  public boolean hasBottomLeftRadius() {
    return bottomLeftRadius_ != null;
  }

  public CornerRadiusProto getBottomLeftRadius() {
    return orDefault(bottomLeftRadius_, CornerRadiusProto.class);
  }
}
