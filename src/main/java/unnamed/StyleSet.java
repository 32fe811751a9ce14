package unnamed;

/** The styles of a link: plain, focused, hovered and pressed. */
public final class StyleSet {
    public final Style style;
    public final Style focused;
    public final Style hovered;
    public final Style pressed;

    public StyleSet(Style style, Style focused, Style hovered, Style pressed) {
        this.style = style;
        this.focused = focused;
        this.hovered = hovered;
        this.pressed = pressed;
    }
}
