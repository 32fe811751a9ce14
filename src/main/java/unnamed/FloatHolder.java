package unnamed;

/** A mutable float cell shared between a block and the lambdas it hands out (kotlin's Ref.FloatRef). */
public final class FloatHolder {
  public float value;
}
