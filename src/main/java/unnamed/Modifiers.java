package unnamed;

/** The empty modifier chain. */
public final class Modifiers {
    private Modifiers() {
    }

    public static final ModifierChain EMPTY = java.util.Collections::emptyList;
}
