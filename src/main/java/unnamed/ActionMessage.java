/*
 * Holds at most one of two actions, a launch action or a load action, in the shared value_ slot,
 * with valueCase_ telling which (0 while neither is set). Setting one replaces the other. A getter
 * for the case not held returns defaultOf for that type instead of value_.
 */
package unnamed;

/** ActionProto.Action: what a click does. */
public final class ActionMessage extends ProtoMessage {
  public static final int LAUNCH_ACTION_FIELD_NUMBER = 1;
  public static final int LOAD_ACTION_FIELD_NUMBER = 2;
  private static final ActionMessage DEFAULT_INSTANCE = registerDefaultInstance(ActionMessage.class, new ActionMessage());
  private Object value_;
  private int valueCase_;

  public static ActionMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static ProtoBuilder newBuilder() {
    return (ProtoBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  public boolean hasLaunchAction() {
    return valueCase_ == 1;
  }

  public LaunchActionMessage getLaunchAction() {
    return valueCase_ == 1 ? (LaunchActionMessage) value_ : (LaunchActionMessage) defaultOf(LaunchActionMessage.class);
  }

  public void setLaunchAction(LaunchActionMessage value) {
    // getClass() on a null argument throws NullPointerException before either field changes.
    value.getClass();
    value_ = value;
    valueCase_ = 1;
  }

  public boolean hasLoadAction() {
    return valueCase_ == 2;
  }

  public LoadActionMessage getLoadAction() {
    return valueCase_ == 2 ? (LoadActionMessage) value_ : (LoadActionMessage) defaultOf(LoadActionMessage.class);
  }

  public void setLoadAction(LoadActionMessage value) {
    value.getClass();
    value_ = value;
    valueCase_ = 2;
  }
}
