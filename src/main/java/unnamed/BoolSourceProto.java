/*
 * Wraps a single optional state source sub-message; it stays null until setStateSource is called,
 * hasStateSource tests for null, and the getter reads it through orDefault.
 */
package unnamed;

/** DynamicProto.DynamicBool, carrying a state source. */
public final class BoolSourceProto extends ProtoMessage {
  public static final int STATE_SOURCE_FIELD_NUMBER = 1;
  private static final BoolSourceProto DEFAULT_INSTANCE = registerDefaultInstance(BoolSourceProto.class, new BoolSourceProto());
  private StateBoolSourceProto stateSource_;

  public static BoolSourceProto getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static ProtoBuilder newBuilder() {
    return (ProtoBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  public boolean hasStateSource() {
    return stateSource_ != null;
  }

  public StateBoolSourceProto getStateSource() {
    return orDefault(stateSource_, StateBoolSourceProto.class);
  }

  public void setStateSource(StateBoolSourceProto value) {
    // getClass on null throws NullPointerException, so a null source is refused and the stored one
    // stays as it was.
    value.getClass();
    stateSource_ = value;
  }
}
