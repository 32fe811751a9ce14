package unnamed;

/**
 * Merged wrapper of a dimension proto and its fingerprint (DimensionBuilders; DimensionProp, qs0,
 * DimensionHolder, RadiusValue at call sites). Kind 12 holds a DpProp (Dimension), 13 an EmProp, 15
 * an SpProp, 16 expand, 17 wrap; kind 28 pairs pointer changes (value) with their event
 * (fingerprint).
 */
public final class ProtoWrapper implements PivotValue {
  public final Object value;
  public final Object fingerprint;
  public final byte kind;

  public ProtoWrapper(Object value, Object fingerprint, byte kind) {
    this.value = value;
    this.fingerprint = fingerprint;
    this.kind = kind;
  }

  /** Wraps a DpProp read from a proto; it carries no fingerprint. */
  public static ProtoWrapper of(Dimension proto) {
    return new ProtoWrapper(proto, null, (byte) 12);
  }

  /** The dynamic value; dynamic values are not carried, so it is always null. */
  public Object dynamicValue() {
    return null;
  }

  public ContainerDimensionProto toContainerDimension() {
    ProtoBuilder builder = ContainerDimensionProto.newBuilder();
    builder.copyOnWrite();
    ContainerDimensionProto dimension = (ContainerDimensionProto) builder.instance;
    switch (kind) {
      case 16 -> dimension.setExpandedDimension(ExpandedDimensionProp.getDefaultInstance());
      case 17 -> dimension.setWrappedDimension(WrappedDimensionProp.getDefaultInstance());
      default -> dimension.setLinearDimension((Dimension) value);
    }
    return (ContainerDimensionProto) builder.build();
  }

  public ContainerDimension toSpacerDimension() {
    ProtoBuilder builder = ContainerDimension.newBuilder();
    builder.copyOnWrite();
    ContainerDimension dimension = (ContainerDimension) builder.instance;
    if (kind == 16) {
      dimension.setExpandedDimension(ExpandedDimensionProp.getDefaultInstance());
    } else {
      dimension.setLinearDimension((Dimension) value);
    }
    return (ContainerDimension) builder.build();
  }

  @Override
  public String toString() {
    return switch (kind) {
      case 12 -> "DpProp{value=" + ((Dimension) value).getValue() + ", dynamicValue=null}";
      case 13 -> "EmProp{value=" + ((EmProp) value).getValue() + "}";
      case 15 -> "SpProp{value=" + ((SpProp) value).getValue() + ", dynamicValue=null}";
      case 16 -> "ExpandedDimensionProp{}";
      case 17 -> "WrappedDimensionProp{}";
      default -> super.toString();
    };
  }
}
