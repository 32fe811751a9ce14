package unnamed;

/** Merged class. The one-argument form is a read-only view of a state cell: value reads the MutableValue it holds. */
public final class StateHolder {
  public final Object source;

  public StateHolder(Object source) {
    this.source = source;
  }

  public Object getValue() {
    return ((MutableValue) source).getValue();
  }
}
