package unnamed;

/** A boxed Offset: x and y float bits packed, x high. */
public final class Point {
    public final long value;

    public Point(long value) {
        this.value = value;
    }
}
