package unnamed;

/** A mutable reference a lambda writes into. */
public final class dz1 {
    public Object d;
}
