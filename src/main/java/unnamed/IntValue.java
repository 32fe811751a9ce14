package unnamed;

/** A font weight, 1 to 1000. */
public final class IntValue {
    public final int weight;

    public IntValue(int weight) {
        this.weight = weight;
    }
}
