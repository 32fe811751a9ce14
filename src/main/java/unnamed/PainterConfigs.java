package unnamed;

/** Holds the overscroll configuration local; by default a grey glow (0xFF666666) and no padding. */
public final class PainterConfigs {
    private PainterConfigs() {
    }

    public static final LocalValueKey local = new LocalValueKey(() -> new PainterConfig(Sweep.toColor(0xFF666666), null), (byte) 0);
}
