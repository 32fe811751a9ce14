package unnamed;

/** LayoutElementBuilders.FontFeatureSetting around its proto. */
public final class FeatureSetting {
  public final FontFeatureSettingProto proto;

  public FeatureSetting(FontFeatureSettingProto proto) {
    this.proto = proto;
  }

  @Override
  public String toString() {
    return "FontFeatureSetting{tag=" + proto.getTag() + "}";
  }
}
