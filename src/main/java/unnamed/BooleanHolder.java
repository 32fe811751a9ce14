package unnamed;

/** A mutable boolean cell shared between a block and the lambdas it hands out (kotlin's Ref.BooleanRef). */
public final class BooleanHolder {
  public boolean value;
}
