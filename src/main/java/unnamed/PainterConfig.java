package unnamed;

/** How overscroll is drawn: the glow colour and the padding around it. */
public final class PainterConfig {
    public final long color;
    public final Object padding;

    public PainterConfig(long color, Object padding) {
        this.color = color;
        this.padding = padding;
    }
}
