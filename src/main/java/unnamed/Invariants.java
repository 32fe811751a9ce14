package unnamed;

/** Thrown where a collection that was just checked to be non-empty turns out empty. */
public final class Invariants {
    private Invariants() {
    }

    public static void fail() {
        throw new java.util.NoSuchElementException();
    }
}
