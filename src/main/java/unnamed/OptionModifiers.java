package unnamed;

/** Adds a keyed option element to a modifier chain. */
public final class OptionModifiers {
    private OptionModifiers() {
    }

    public static ModifierChain apply(ModifierChain chain, Object key, Object value) {
        return chain.then(new FlagModifier(key, value, null, 0));
    }
}
