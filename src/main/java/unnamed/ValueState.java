package unnamed;

/** A state holding the latest value it was given. */
public final class ValueState {
    public Object value;

    public ValueState(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }
}
