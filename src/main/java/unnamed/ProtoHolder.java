/*
 * Pairs a proto with a kind byte. toString reads kind 14 as an animation spec and shows its
 * duration and delay; other kinds get Object's text.
 */
package unnamed;

/** Merged proto wrapper: kind 14 holds an AnimationSpec. */
public final class ProtoHolder {
  public final Object proto;
  public final byte kind;

  public ProtoHolder(Object proto, byte kind) {
    this.proto = proto;
    this.kind = kind;
  }

  @Override
  public String toString() {
    if (kind == 14) {
      AnimationSpecProto spec = (AnimationSpecProto) proto;
      return "AnimationSpec{durationMillis=" + spec.getDurationMillis() + ", delayMillis=" + spec.getDelayMillis() + "}";
    }
    return super.toString();
  }
}
