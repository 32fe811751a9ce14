package unnamed;

/** Pool helpers. */
public final class Pools {
    private Pools() {
    }

    /** Empties the pool. */
    public static void release(Pool pool) {
        pool.clear();
    }
}
