package unnamed;

/**
 * A text for the tile (material3 LayoutString): the StringProp and its fingerprint, and the
 * option modifier key and value that go with it (none for a fixed string).
 */
public final class TextValue {
    public final ProtoWrapper text;
    public final Object modifierKey;
    public final Object modifierValue;

    public TextValue(String value) {
        ProtoBuilder builder = StringProp.newBuilder();
        builder.copyOnWrite();
        ((StringProp) builder.instance).setValue(value);
        LayoutFingerprint fingerprint = new LayoutFingerprint("StringProp".hashCode());
        fingerprint.record(1, value.hashCode());
        this.text = new ProtoWrapper(builder.build(), fingerprint, (byte) 0);
        this.modifierKey = null;
        this.modifierValue = null;
    }
}
