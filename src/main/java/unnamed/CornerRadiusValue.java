/*
 * Pairs a CornerRadiusProto with the LayoutFingerprint it was built with, and gives it readable
 * text.
 */
package unnamed;

/** ModifiersBuilders.CornerRadius: an x and y radius proto with its fingerprint. */
public final class CornerRadiusValue {
  public static final CornerRadiusValue DEFAULT = new CornerRadiusValue(CornerRadiusProto.getDefaultInstance(), null);
  public final CornerRadiusProto proto;
  public final LayoutFingerprint fingerprint;

  public CornerRadiusValue(CornerRadiusProto proto, LayoutFingerprint fingerprint) {
    this.proto = proto;
    this.fingerprint = fingerprint;
  }

  @Override
  public String toString() {
    // Each axis is wrapped by ProtoWrapper.of only when set, otherwise the literal null is
    // printed, e.g. only x set gives CornerRadius{x=..., y=null}.
    return "CornerRadius{x=" + (proto.hasX() ? ProtoWrapper.of(proto.getX()) : null) + ", y=" + (proto.hasY() ? ProtoWrapper.of(proto.getY()) : null) + "}";
  }
}
