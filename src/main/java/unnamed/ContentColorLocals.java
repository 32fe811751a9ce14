package unnamed;

/** The content colour local; white unless provided. */
public final class ContentColorLocals {
    private ContentColorLocals() {
    }

    public static final LocalValueKey CONTENT_COLOR = new LocalValueKey(() -> new ColorValue(Sweep.toColor(0xFFFFFFFF)), (byte) 0);
}
