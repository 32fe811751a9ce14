package unnamed;

/** Rectangles of layout scopes. */
public final class Rects {
    private Rects() {
    }

    /** The scope's own rectangle: from the origin to its size. */
    public static Bounds fromScope(DrawScope scope) {
        long size = scope.size();
        return new Bounds(0.0F, 0.0F, Float.intBitsToFloat((int) (size >> 32)), Float.intBitsToFloat((int) size));
    }
}
