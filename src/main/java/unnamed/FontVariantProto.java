/*
 * Stores a font variant as its enum number: setValue writes value.getNumber(), and getValue
 * converts back through ProtoEnum.forNumber. An unset message therefore reads as whatever
 * forNumber returns for 0.
 */
package unnamed;

/** LayoutElementProto.FontVariantProp (FontVariantPropProto at call sites). */
public final class FontVariantProto extends ProtoMessage {
  public static final int VALUE_FIELD_NUMBER = 1;
  private static final FontVariantProto DEFAULT_INSTANCE = registerDefaultInstance(FontVariantProto.class, new FontVariantProto());
  private int value_;

  public static FontVariantProto getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static ProtoBuilder newBuilder() {
    return (ProtoBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  public ProtoEnum getValue() {
    return ProtoEnum.forNumber(value_);
  }

  public void setValue(ProtoEnum value) {
    value_ = value.getNumber();
  }
}
