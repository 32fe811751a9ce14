package unnamed;

/** Writes one kind of item into a write context. */
public abstract class ValueWriter {
  public final int kind;

  public ValueWriter(int kind) {
    this.kind = kind;
  }

  public abstract void addItem(WriteContext writer, Object value);
}
