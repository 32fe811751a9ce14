package unnamed;

/** The node a drag-offset gesture writes into: stateCell holds the last offset as an Offset. */
public final class Holder {
  public final MutableValue stateCell;

  public Holder(MutableValue stateCell) {
    this.stateCell = stateCell;
  }
}
