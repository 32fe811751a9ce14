/*
 * Wraps one font variation, an axis tag with a value, as a FontSetting. getProto puts it in a font
 * setting proto's variation field, and getFingerprint returns the given fingerprint or builds one
 * from the tag and the value's float bits.
 */
package unnamed;

/** LayoutElementBuilders.FontVariationSetting around its proto. */
public final class VariationSetting implements FontSetting {
  public final FontVariationSettingProto proto;
  public final LayoutFingerprint fingerprint;

  public VariationSetting(FontVariationSettingProto proto, LayoutFingerprint fingerprint) {
    this.proto = proto;
    this.fingerprint = fingerprint;
  }

  /** The axis tag as its four ASCII letters. */
  public String getTag() {
    return tagText(proto.getAxisTag());
  }

  /** A four-letter OpenType tag packed big-endian in an int. */
  static String tagText(int tag) {
    // The int is written big-endian and its four bytes are read as ASCII, so 0x77676874 reads as
    // "wght".
    return new String(java.nio.ByteBuffer.allocate(4).putInt(tag).array(), java.nio.charset.StandardCharsets.US_ASCII);
  }

  @Override
  public FontSettingProto getProto() {
    ProtoBuilder builder = FontSettingProto.newBuilder();
    builder.copyOnWrite();
    ((FontSettingProto) builder.instance).setVariation(proto);
    return (FontSettingProto) builder.build();
  }

  @Override
  public LayoutFingerprint getFingerprint() {
    // A supplied fingerprint wins; without one, each call builds a new one.
    if (fingerprint != null) {
      return fingerprint;
    }
    LayoutFingerprint built = new LayoutFingerprint("FontVariationSetting".hashCode());
    built.record(1, proto.getAxisTag());
    built.record(2, Float.floatToIntBits(proto.getValue()));
    return built;
  }

  @Override
  public String toString() {
    return "FontVariationSetting{axisTag=" + proto.getAxisTag() + ", value=" + proto.getValue() + "}";
  }
}
