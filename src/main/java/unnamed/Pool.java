package unnamed;

/** A pool of reusable objects. */
public interface Pool {
    void clear();
}
