/*
 * Builds a padding holder one side at a time. Each setter calls copyOnWrite before mutating the
 * builder's instance. It then records the side's fingerprint under its own id: 1 end, 2 start, 3
 * top, 4 bottom. build pairs the built proto with the fingerprint as a kind-7 MessageBuilder.
 */
package unnamed;

/** ModifiersBuilders.Padding.Builder: sets static dp sides and builds a Padding holder (proto, fingerprint). */
public final class PaddingBuilder {
  /**
   * One builder per PaddingBuilder, shared by all four setters and build.
   */
  private final ProtoBuilder builder = Padding.newBuilder();
  /** 375605427 is the Padding type value that ClockifyTileContent's inline folds (topHash - 1241133558) imply. */
  private final LayoutFingerprint fingerprint = new LayoutFingerprint(375605427);

  public void setEnd(ProtoWrapper value) {
    // Copies the instance first so messages already built from this builder are not altered.
    builder.copyOnWrite();
    ((Padding) builder.instance).setEnd((Dimension) value.value);
    fingerprint.record(1, ((LayoutFingerprint) value.fingerprint).value());
  }

  public void setStart(ProtoWrapper value) {
    builder.copyOnWrite();
    ((Padding) builder.instance).setStart((Dimension) value.value);
    fingerprint.record(2, ((LayoutFingerprint) value.fingerprint).value());
  }

  public void setTop(ProtoWrapper value) {
    builder.copyOnWrite();
    ((Padding) builder.instance).setTop((Dimension) value.value);
    fingerprint.record(3, ((LayoutFingerprint) value.fingerprint).value());
  }

  public void setBottom(ProtoWrapper value) {
    builder.copyOnWrite();
    ((Padding) builder.instance).setBottom((Dimension) value.value);
    fingerprint.record(4, ((LayoutFingerprint) value.fingerprint).value());
  }

  /**
   * The returned holder shares this builder's fingerprint object, so setters called after build
   * also change that holder's fingerprint.
   */
  public MessageBuilder build() {
    return new MessageBuilder(builder.build(), fingerprint, (byte) 7);
  }
}
