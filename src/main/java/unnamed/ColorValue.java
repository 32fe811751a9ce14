package unnamed;

/** A colour packed into one long the way Compose packs Color: sRGB colours carry their ARGB bits in the upper 32 bits. */
public final class ColorValue {
    /** The "no colour" value (colour space id 16, no colour bits). */
    public static final long UNSPECIFIED = 16L;

    public final long value;
    /** The tile colour proto of this colour and its fingerprint; null for a colour made from a packed value. */
    public final ColorProp proto;
    public final LayoutFingerprint fingerprint;

    public ColorValue(long value) {
        this.value = value;
        this.proto = null;
        this.fingerprint = null;
    }

    public ColorValue(ColorProp proto, LayoutFingerprint fingerprint) {
        this.value = Sweep.toColor(proto.getArgb());
        this.proto = proto;
        this.fingerprint = fingerprint;
    }

    /** The colour of a tile colour proto, with its fingerprint: the ARGB recorded as field 1. */
    public static ColorValue ofArgb(int argb) {
        ProtoBuilder builder = ColorProp.newBuilder();
        builder.copyOnWrite();
        ((ColorProp) builder.instance).setArgb(argb);
        LayoutFingerprint fingerprint = new LayoutFingerprint("ColorProp".hashCode());
        fingerprint.record(1, argb);
        return new ColorValue((ColorProp) builder.build(), fingerprint);
    }

    /** A layout colour from its ColorProp proto, without a fingerprint. */
    public static ColorValue of(ColorProp proto) {
        return new ColorValue(proto, null);
    }

    public static float red(long color) {
        return channel(color, 16);
    }

    public static float green(long color) {
        return channel(color, 8);
    }

    public static float blue(long color) {
        return channel(color, 0);
    }

    public static float alpha(long color) {
        return channel(color, 24);
    }

    private static float channel(long color, int shift) {
        return ((int) (color >>> 32) >>> shift & 0xff) / 255.0F;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ColorValue && ((ColorValue) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public String toString() {
        return "Color(" + Long.toHexString(value >>> 32) + ")";
    }
}
