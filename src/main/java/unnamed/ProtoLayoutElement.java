package unnamed;

/**
 * Merged layout element holding its proto and fingerprint (ElementWrapper, ProtoResult, BoxWrapper
 * at call sites): kind 0 a Column, 1 a Box, 2 a Row, 3 a Spacer, 4 a Text.
 */
public final class ProtoLayoutElement implements LayoutNode {
  public final ProtoMessage proto;
  public final LayoutFingerprint fingerprint;
  public final byte kind;

  public ProtoLayoutElement(ProtoMessage proto, LayoutFingerprint fingerprint, byte kind) {
    this.proto = proto;
    this.fingerprint = fingerprint;
    this.kind = kind;
  }

  @Override
  public ElementProto toElementProto() {
    ProtoBuilder builder = ElementProto.newBuilder();
    builder.copyOnWrite();
    ElementProto element = (ElementProto) builder.instance;
    switch (kind) {
      case 0 -> element.setColumn((ColumnProto) proto);
      case 1 -> element.setBox((BoxProto) proto);
      case 2 -> element.setRow((RowMessage) proto);
      case 3 -> element.setSpacer((ExtensionSize) proto);
      default -> element.setText((TextProto) proto);
    }
    return (ElementProto) builder.build();
  }

  @Override
  public LayoutFingerprint getFingerprint() {
    return fingerprint;
  }
}
