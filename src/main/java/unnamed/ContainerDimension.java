/*
 * Holds one of two dimension forms in one slot: inner_ carries the value and innerCase_ says which
 * form it is, 1 for a linear Dimension, 2 for an ExpandedDimensionProp, and 0 while neither has
 * been set. Each getter checks the case first and, for the form not held, returns defaultOf for
 * that type instead of casting the wrong object.
 */
package unnamed;

/** DimensionProto.SpacerDimension: the width or height of a spacer (ExtensionSize). */
public final class ContainerDimension extends ProtoMessage {
  public static final int LINEAR_DIMENSION_FIELD_NUMBER = 1;
  public static final int EXPANDED_DIMENSION_FIELD_NUMBER = 2;
  private static final ContainerDimension DEFAULT_INSTANCE = registerDefaultInstance(ContainerDimension.class, new ContainerDimension());
  private Object inner_;
  private int innerCase_;

  public static ContainerDimension getDefaultInstance() {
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

  /**
   * value.getClass() throws NullPointerException on null before any field changes; writing case 1
   * drops an expanded value held, so hasExpandedDimension turns false.
   */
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
}
