package unnamed;

/** Builds tile prop wrappers (the proto and its fingerprint) and reads dynamic values of props. */
public final class PropConverters {
    private PropConverters() {
    }

    /** An SpProp of the size, wrapped with its fingerprint (kind 15). */
    public static ProtoWrapper spProp(float value) {
        ProtoBuilder builder = SpProp.newBuilder();
        builder.copyOnWrite();
        ((SpProp) builder.instance).setValue(value);
        LayoutFingerprint fingerprint = new LayoutFingerprint("SpProp".hashCode());
        fingerprint.record(1, Float.floatToIntBits(value));
        return new ProtoWrapper(builder.build(), fingerprint, (byte) 15);
    }

    /** An EmProp of the spacing, wrapped with its fingerprint (kind 13). */
    public static ProtoWrapper emProp(float value) {
        ProtoBuilder builder = EmProp.newBuilder();
        builder.copyOnWrite();
        ((EmProp) builder.instance).setValue(value);
        LayoutFingerprint fingerprint = new LayoutFingerprint("EmProp".hashCode());
        fingerprint.record(1, Float.floatToIntBits(value));
        return new ProtoWrapper(builder.build(), fingerprint, (byte) 13);
    }

    /** The dynamic bool a prop carries, or null when it has none. */
    public static Object toDynamicBool(Object dynamicValue) {
        return dynamicValue;
    }
}
