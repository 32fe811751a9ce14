/*
 * Carries an animation's duration and start delay as plain ints, both 0 until set. There is no
 * has… check, so an explicit 0 can't be told from unset.
 */
package unnamed;

/** AnimationParameterProto.AnimationSpec: timing of an animation. */
public final class AnimationSpecProto extends ProtoMessage {
  public static final int DURATION_MILLIS_FIELD_NUMBER = 1;
  public static final int DELAY_MILLIS_FIELD_NUMBER = 2;
  private static final AnimationSpecProto DEFAULT_INSTANCE = registerDefaultInstance(AnimationSpecProto.class, new AnimationSpecProto());
  private int durationMillis_;
  private int delayMillis_;

  public static AnimationSpecProto getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static ProtoBuilder newBuilder() {
    return (ProtoBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  public int getDurationMillis() {
    return durationMillis_;
  }

  public int getDelayMillis() {
    return delayMillis_;
  }
}
