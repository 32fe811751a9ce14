package unnamed;

/** Holds the density composition local. */
public final class BorderRenderer {
    private BorderRenderer() {
    }

    public static final LocalValueKey densityLocal = LocalValueKey.required("LocalDensity");
}
