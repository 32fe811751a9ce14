/*
 * Wraps one enum field kept as its raw int number; getValue turns that number into a ProtoEnum
 * through ProtoEnum.forNumber on every call, and the class offers no setter.
 */
package unnamed;

/** AlignmentProto.ArcAnchorTypeProp (AnchorTypeProp at call sites). */
public final class ArcAnchorTypePropProto extends ProtoMessage {
  public static final int VALUE_FIELD_NUMBER = 1;
  private static final ArcAnchorTypePropProto DEFAULT_INSTANCE = registerDefaultInstance(ArcAnchorTypePropProto.class, new ArcAnchorTypePropProto());
  /**
   * There is no has method or presence bit, so an unset value stays 0 and reads the same as a
   * value explicitly set to 0.
   */
  private int value_;

  public static ArcAnchorTypePropProto getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static ProtoBuilder newBuilder() {
    return (ProtoBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  public ProtoEnum getValue() {
    return ProtoEnum.forNumber(value_);
  }
}
