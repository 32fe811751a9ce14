/*
 * Stores one of three dimension forms in a single slot, with innerCase_ naming the form held: 1 a
 * linear Dimension, 2 an ExpandedDimensionProp, 3 a WrappedDimensionProp, and 0 when none has been
 * set. Each getter reads inner_ only when the case matches, otherwise it returns defaultOf for the
 * asked type, so reading an absent form gives a default and not a cast error.
 */
package unnamed;

/** DimensionProto.ContainerDimension: the width or height of a box, column or row. */
public final class ContainerDimensionProto extends ProtoMessage {
  public static final int LINEAR_DIMENSION_FIELD_NUMBER = 1;
  public static final int EXPANDED_DIMENSION_FIELD_NUMBER = 2;
  public static final int WRAPPED_DIMENSION_FIELD_NUMBER = 3;
  private static final ContainerDimensionProto DEFAULT_INSTANCE = registerDefaultInstance(ContainerDimensionProto.class, new ContainerDimensionProto());
  private Object inner_;
  /**
   * Only one case holds at a time: e.g. setLinearDimension then setWrappedDimension leaves
   * innerCase_ 3, hasLinearDimension false, and getLinearDimension returning the default.
   */
  private int innerCase_;

  public static ContainerDimensionProto getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static ProtoBuilder newBuilder() {
    return (ProtoBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  public boolean hasLinearDimension() {
    return innerCase_ == 1;
  }

  public Dimension getLinearDimension() {
    return innerCase_ == 1 ? (Dimension) inner_ : (Dimension) defaultOf(Dimension.class);
  }

  public void setLinearDimension(Dimension value) {
    value.getClass();
    inner_ = value;
    innerCase_ = 1;
  }

  public boolean hasExpandedDimension() {
    return innerCase_ == 2;
  }

  public ExpandedDimensionProp getExpandedDimension() {
    return innerCase_ == 2 ? (ExpandedDimensionProp) inner_ : (ExpandedDimensionProp) defaultOf(ExpandedDimensionProp.class);
  }

  public void setExpandedDimension(ExpandedDimensionProp value) {
    value.getClass();
    inner_ = value;
    innerCase_ = 2;
  }

  public boolean hasWrappedDimension() {
    return innerCase_ == 3;
  }

  public WrappedDimensionProp getWrappedDimension() {
    return innerCase_ == 3 ? (WrappedDimensionProp) inner_ : (WrappedDimensionProp) defaultOf(WrappedDimensionProp.class);
  }

  /**
   * Rejects null through getClass() before storing, so inner_ is never null while innerCase_ is
   * nonzero.
   */
  public void setWrappedDimension(WrappedDimensionProp value) {
    value.getClass();
    inner_ = value;
    innerCase_ = 3;
  }
}
