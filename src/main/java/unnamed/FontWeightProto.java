/*
 * Stores a font weight as its enum number: setValue writes value.getNumber(), and getValue
 * converts back through ProtoEnum.forNumber. An unset message therefore reads as whatever
 * forNumber returns for 0.
 */
package unnamed;

/** LayoutElementProto.FontWeightProp (FontWeightPropProto at call sites). */
public final class FontWeightProto extends ProtoMessage {
  public static final int VALUE_FIELD_NUMBER = 1;
  private static final FontWeightProto DEFAULT_INSTANCE = registerDefaultInstance(FontWeightProto.class, new FontWeightProto());
  private int value_;

  public static FontWeightProto getDefaultInstance() {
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
