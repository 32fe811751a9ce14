package unnamed;

/** Colour packing helpers (Compose Color from and to ARGB ints). */
public final class Sweep {
    /** The value of a removed slot in a LongKeyedMap. */
    public static final Object DELETED = new Object();

    private Sweep() {
    }

    /** The opaque sRGB colour of the three 0-255 channels. */
    public static long colorOf(int red, int green, int blue) {
        return toColor(0xff000000 | (red & 0xff) << 16 | (green & 0xff) << 8 | blue & 0xff);
    }

    /** The packed colour of an ARGB int. */
    public static long toColor(int argb) {
        return (long) argb << 32;
    }

    /** The ARGB int of a packed sRGB colour. */
    public static int toColorInt(long color) {
        return (int) (color >>> 32);
    }

    /** The current value of the composition local, read through the scope. */
    public static Object getLocal(Composer scope, LocalValueKey local) {
        return scope.currentValue(local);
    }
}
