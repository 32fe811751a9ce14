package unnamed;

/** Text settings content inherits: alignment (null: none), overflow (1 clip, 2 ellipsis, 3 visible) and max lines. */
public final class TextDefaultValues {
    public final TextAlignValue align;
    public final byte overflow;
    public final int maxLines;

    public TextDefaultValues(TextAlignValue align, byte overflow, int maxLines) {
        this.align = align;
        this.overflow = overflow;
        this.maxLines = maxLines;
    }
}
