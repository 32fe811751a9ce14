package unnamed;

/** Merged static helpers. */
public final class Coroutines {
    private Coroutines() {
    }

    /** The colour space adapted to the D50 white point. */
    public static ColorSpaceModel adapt(ColorSpaceModel space) {
        return space.adaptToD50();
    }
}
