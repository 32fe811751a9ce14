package unnamed;

import kotlin.jvm.functions.Function0;

/** A composition local: a key whose value is provided down the composition, with a default when none is. */
public final class LocalValueKey {
    public final Function0<Object> defaultValue;
    public final byte kind;

    public LocalValueKey(Function0<Object> defaultValue, byte kind) {
        this.defaultValue = defaultValue;
        this.kind = kind;
    }

    public ProvidedValue provides(Object value) {
        return new ProvidedValue(this, value);
    }

    /** A local with no default: reading it where none is provided fails with the local's name. */
    public static LocalValueKey required(String name) {
        return new LocalValueKey(() -> {
            throw new IllegalStateException("CompositionLocal " + name + " not present");
        }, (byte) 0);
    }
}
