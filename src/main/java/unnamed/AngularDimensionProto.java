/*
 * Holds one of two ways of giving an arc length in the shared inner_ slot: an AngleProp in degrees
 * (case 1) or a Dimension (case 2), with innerCase_ naming which and 0 for neither. A getter for
 * the case not held returns defaultOf for its type.
 */
package unnamed;

/** DimensionProto.AngularDimension: an arc length in degrees or in dp. */
public final class AngularDimensionProto extends ProtoMessage {
  public static final int ARC_LENGTH_FIELD_NUMBER = 1;
  public static final int LINEAR_DIMENSION_FIELD_NUMBER = 2;
  private static final AngularDimensionProto DEFAULT_INSTANCE = registerDefaultInstance(AngularDimensionProto.class, new AngularDimensionProto());
  private Object inner_;
  private int innerCase_;

  public static AngularDimensionProto getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static ProtoBuilder newBuilder() {
    return (ProtoBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  public boolean hasArcLength() {
    return innerCase_ == 1;
  }

  public AngleProp getArcLength() {
    return innerCase_ == 1 ? (AngleProp) inner_ : (AngleProp) defaultOf(AngleProp.class);
  }

  public boolean hasLinearDimension() {
    return innerCase_ == 2;
  }

  public Dimension getLinearDimension() {
    return innerCase_ == 2 ? (Dimension) inner_ : (Dimension) defaultOf(Dimension.class);
  }
}
