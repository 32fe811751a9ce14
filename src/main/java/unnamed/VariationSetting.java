package unnamed;

/** LayoutElementBuilders.FontVariationSetting around its proto. */
public final class VariationSetting {
  public final FontVariationSettingProto proto;
  public final LayoutFingerprint fingerprint;

  public VariationSetting(FontVariationSettingProto proto, LayoutFingerprint fingerprint) {
    this.proto = proto;
    this.fingerprint = fingerprint;
  }

  @Override
  public String toString() {
    return "FontVariationSetting{axisTag=" + proto.getAxisTag() + ", value=" + proto.getValue() + "}";
  }
}
