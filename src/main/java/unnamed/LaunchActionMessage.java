/*
 * A proto message with one optional sub-message field, kept as null when unset so hasActivity can
 * tell unset from set.
 */
package unnamed;

/** ActionProto.LaunchAction: start an activity. */
public final class LaunchActionMessage extends ProtoMessage {
  public static final int ACTIVITY_FIELD_NUMBER = 1;
  private static final LaunchActionMessage DEFAULT_INSTANCE = registerDefaultInstance(LaunchActionMessage.class, new LaunchActionMessage());
  private ActivityMessage activity_;

  public static LaunchActionMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static ProtoBuilder newBuilder() {
    return (ProtoBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  public boolean hasActivity() {
    return activity_ != null;
  }

  public ActivityMessage getActivity() {
    // An unset field falls back to ActivityMessage's default through orDefault; call hasActivity
    // to tell the two apart.
    return orDefault(activity_, ActivityMessage.class);
  }

  public void setActivity(ActivityMessage value) {
    // Rejects null with a NullPointerException before storing.
    value.getClass();
    activity_ = value;
  }
}
