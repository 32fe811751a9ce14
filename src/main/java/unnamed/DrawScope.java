package unnamed;

/** Coordinates of a drawn layer: maps local positions into the window, and carries a packed value. */
public interface DrawScope {
    /** Maps a packed (x, y) position. */
    long transform(long position);

    /** Width and height packed as float bits, width high. */
    long size();

    long getPackedColor();
}
