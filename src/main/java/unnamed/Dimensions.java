package unnamed;

/** DimensionBuilders statics (DefaultPadding, AngularDimensions, DimensionDefaults at call sites). */
public final class Dimensions {
  /** Fill the parent (expand()). */
  public static final ProtoWrapper EXPAND = new ProtoWrapper(ExpandedDimensionProp.getDefaultInstance(), new LayoutFingerprint(-997720604), (byte) 16);
  /** Fit the content (wrap()). */
  public static final ProtoWrapper WRAP = new ProtoWrapper(WrappedDimensionProp.getDefaultInstance(), new LayoutFingerprint(-1209864374), (byte) 17);
  public static final ProtoWrapper defaultDimension = EXPAND;

  private Dimensions() {
  }

  /** A static length in dp, fingerprinted by its float bits. */
  public static ProtoWrapper dp(float value) {
    ProtoBuilder builder = Dimension.newBuilder();
    LayoutFingerprint fingerprint = new LayoutFingerprint(756413087);
    builder.copyOnWrite();
    ((Dimension) builder.instance).setValue(value);
    fingerprint.record(1, Float.floatToIntBits(value));
    return new ProtoWrapper(builder.build(), fingerprint, (byte) 12);
  }
}
