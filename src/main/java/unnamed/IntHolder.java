package unnamed;

/** A mutable int cell shared between a block and the lambdas it hands out (kotlin's Ref.IntRef). */
public final class IntHolder {
  public int value;
}
