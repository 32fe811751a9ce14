package unnamed;

/** A float animated from initial as source says; kind tells which animation it is. */
public final class AnimatedFloat {
  public final int kind;
  public final float initial;
  public final Invalidatable source;

  public AnimatedFloat(int kind, float initial, Invalidatable source) {
    this.kind = kind;
    this.initial = initial;
    this.source = source;
  }
}
