/*
 * Pairs a span style with a paragraph style and compares by value, so two specs with equal parts
 * are equal and hash alike; getColor reads the span style's colour.
 */
package unnamed;

/** A text style: its span style and its paragraph style. */
public final class TextStyleSpec {
    public static final TextStyleSpec DEFAULT = new TextStyleSpec(new Style(ColorValue.UNSPECIFIED), new ParagraphStyle());

    public final Style spanStyle;
    public final ParagraphStyle paragraphStyle;

    public TextStyleSpec(Style spanStyle, ParagraphStyle paragraphStyle) {
        this.spanStyle = spanStyle;
        this.paragraphStyle = paragraphStyle;
    }

    public long getColor() {
        return spanStyle.color;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TextStyleSpec && spanStyle.equals(((TextStyleSpec) other).spanStyle)
                && paragraphStyle.equals(((TextStyleSpec) other).paragraphStyle);
    }

    @Override
    public int hashCode() {
        // Part hashes 2 and 5 give 2 * 31 + 5 = 67, and swapping them gives 5 * 31 + 2 = 157, so
        // the order of the parts matters.
        return spanStyle.hashCode() * 31 + paragraphStyle.hashCode();
    }
}
