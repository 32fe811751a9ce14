package unnamed;

/** A value given to a composition local for the content below. */
public final class ProvidedValue {
    public final LocalValueKey local;
    public final Object value;

    public ProvidedValue(LocalValueKey local, Object value) {
        this.local = local;
        this.value = value;
    }
}
