package unnamed;

/**
 * Three values picked by kind: 9 is an icon style (width, height, colour); 23 the tile's timer
 * actions (load the running entry, start a timer, stop it), each a suspend function.
 */
public final class ValueTriple {
  public final Object first;
  public final Object second;
  public final Object third;
  public final byte kind;

  public ValueTriple(Object first, Object second, Object third, byte kind) {
    this.first = first;
    this.second = second;
    this.third = third;
    this.kind = kind;
  }
}
