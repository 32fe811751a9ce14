package unnamed;

/** Where ValueWriters put their items: a sink that takes each value with its class. */
public final class WriteContext {
  /** Takes a value together with the class it is written as. */
  public interface Sink {
    void write(Class type, Object value);
  }

  public final Sink sink;

  public WriteContext(Sink sink) {
    this.sink = sink;
  }
}
