package unnamed;

/**
 * A mutable state cell (Compose's MutableState), read and written as value or through
 * getValue()/setValue(). policy is the equivalence policy it was made with.
 */
public final class MutableValue {
  public final Object policy;
  private volatile Object value;

  public MutableValue(Object value, Object policy) {
    this.value = value;
    this.policy = policy;
  }

  public Object getValue() {
    return value;
  }

  public void setValue(Object value) {
    this.value = value;
  }
}
