package unnamed;

/** Size hints for iterables. */
public final class Iterables {
    private Iterables() {
    }

    /** The collection's size, or the default for an iterable that is not a collection. */
    public static int sizeOrDefault(Object iterable, int defaultSize) {
        return iterable instanceof java.util.Collection ? ((java.util.Collection<?>) iterable).size() : defaultSize;
    }
}
