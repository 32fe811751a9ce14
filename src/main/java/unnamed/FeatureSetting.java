/*
 * Wraps a FontFeatureSettingProto as a FontSetting. getProto places it in the feature branch of a
 * new FontSettingProto built through a builder, and getFingerprint seeds a LayoutFingerprint with
 * the hash of the type name, then records the tag under key 1.
 */
package unnamed;

/** LayoutElementBuilders.FontFeatureSetting around its proto. */
public final class FeatureSetting implements FontSetting {
  public final FontFeatureSettingProto proto;

  public FeatureSetting(FontFeatureSettingProto proto) {
    this.proto = proto;
  }

  /** The feature tag as its four ASCII letters. */
  public String getTag() {
    return VariationSetting.tagText(proto.getTag());
  }

  @Override
  public FontSettingProto getProto() {
    ProtoBuilder builder = FontSettingProto.newBuilder();
    builder.copyOnWrite();
    ((FontSettingProto) builder.instance).setFeature(proto);
    return (FontSettingProto) builder.build();
  }

  @Override
  public LayoutFingerprint getFingerprint() {
    LayoutFingerprint fingerprint = new LayoutFingerprint("FontFeatureSetting".hashCode());
    fingerprint.record(1, proto.getTag());
    return fingerprint;
  }

  @Override
  public String toString() {
    // Prints the tag as its raw int, not as the text that getTag produces.
    return "FontFeatureSetting{tag=" + proto.getTag() + "}";
  }
}
