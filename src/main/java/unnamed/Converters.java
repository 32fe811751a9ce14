package unnamed;

/** Conversions of layout values. */
public final class Converters {
    private Converters() {
    }

    /** The int rectangle of a float one, each side rounded. */
    public static BoundsRect toBounds(Bounds rect) {
        return new BoundsRect(Math.round(rect.left), Math.round(rect.top), Math.round(rect.right), Math.round(rect.bottom));
    }

    /**
     * The Modifiers proto of a modifier chain and its fingerprint. The tile's texts carry no
     * modifier elements; an element this build has no proto form for is refused.
     */
    public static ProtoWrapper toProto(ModifierChain modifiers) {
        if (!modifiers.elements().isEmpty()) {
            throw new UnsupportedOperationException("No Modifiers proto form for " + modifiers.elements());
        }
        return new ProtoWrapper(ModifiersProto.getDefaultInstance(), new LayoutFingerprint(0), (byte) 0);
    }
}
