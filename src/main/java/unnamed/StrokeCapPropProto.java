/*
 * Describes a stroke cap: an enum kept as a raw int and read through ProtoEnum.forNumber, plus an
 * optional shadow whose presence is a null test.
 */
package unnamed;

/** LayoutElementProto.StrokeCapProp. */
public final class StrokeCapPropProto extends ProtoMessage {
  public static final int VALUE_FIELD_NUMBER = 1;
  /**
   * The shadow is field 2 and the cap value field 1. The value has no has* method, so an unset cap
   * reads as enum number 0.
   */
  public static final int SHADOW_FIELD_NUMBER = 2;
  private static final StrokeCapPropProto DEFAULT_INSTANCE = registerDefaultInstance(StrokeCapPropProto.class, new StrokeCapPropProto());
  private int value_;
  private ShadowProto shadow_;

  public static StrokeCapPropProto getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static ProtoBuilder newBuilder() {
    return (ProtoBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  public boolean hasShadow() {
    return shadow_ != null;
  }

  public ShadowProto getShadow() {
    return orDefault(shadow_, ShadowProto.class);
  }

  public ProtoEnum getValue() {
    return ProtoEnum.forNumber(value_);
  }
}
