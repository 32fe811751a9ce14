package unnamed;

/** A span style: the text colour (ColorValue.UNSPECIFIED when unset). */
public final class Style {
    public final long color;

    public Style(long color) {
        this.color = color;
    }

    /** This style with the other's set values over it. */
    public Style merge(Style other) {
        return other == null || other.color == ColorValue.UNSPECIFIED ? this : other;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Style && ((Style) other).color == color;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(color);
    }
}
