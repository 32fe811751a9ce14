package unnamed;

/** Applies a scope function (kind 22: a padding provider) to the layout scope it is given. */
public final class ScopeFunction implements ResultProducer {
  public final ResultProducer function;
  public final byte kind;

  public ScopeFunction(ResultProducer function, byte kind) {
    this.function = function;
    this.kind = kind;
  }

  @Override
  public Object invoke(Object scope) {
    return function.invoke((TileBuilder) scope);
  }
}
