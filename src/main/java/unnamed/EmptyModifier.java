package unnamed;

/** The modifier that changes nothing. */
public final class EmptyModifier implements LayoutModifier {
    public static final EmptyModifier INSTANCE = new EmptyModifier();

    private EmptyModifier() {
    }
}
