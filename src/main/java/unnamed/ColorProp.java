/*
 * Holds an ARGB int and an optional dynamic value message. Presence is tracked in bitField0_
 * because an int field cannot be null.
 */
package unnamed;

/** ColorProto.ColorProp: an ARGB colour (ColorMessage in Kotlin). */
public final class ColorProp extends ProtoMessage {
  public static final int ARGB_FIELD_NUMBER = 1;
  public static final int DYNAMIC_VALUE_FIELD_NUMBER = 2;
  private static final ColorProp DEFAULT_INSTANCE = registerDefaultInstance(ColorProp.class, new ColorProp());
  /**
   * Bit 1 marks argb as set and bit 2 marks dynamicValue. setArgb sets bit 1 even when the value
   * is 0, so hasArgb tells an explicit 0 apart from unset.
   */
  private int bitField0_;
  private int argb_;
  private DynamicValue dynamicValue_;

  public static ColorProp getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static ProtoBuilder newBuilder() {
    return (ProtoBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  public boolean hasArgb() {
    return (bitField0_ & 1) != 0;
  }

  public int getArgb() {
    return argb_;
  }

  public void setArgb(int value) {
    argb_ = value;
    bitField0_ |= 1;
  }

  public boolean hasDynamicValue() {
    return (bitField0_ & 2) != 0;
  }

  public DynamicValue getDynamicValue() {
    return orDefault(dynamicValue_, DynamicValue.class);
  }
}
