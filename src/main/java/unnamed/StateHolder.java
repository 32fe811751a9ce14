package unnamed;

/** Merged class. The one-argument form is a read-only view of a state cell: value reads the MutableValue it holds; ComposeUtils also makes it, from its content holder, the default modifier of styled content. */
public final class StateHolder implements Modifier2 {
  public final Object source;

  public StateHolder(Object source) {
    this.source = source;
  }

  public Object getValue() {
    return ((MutableValue) source).getValue();
  }
}
