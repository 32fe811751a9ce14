/*
 * Boxes one measured value, fixed at construction, for passing as an object.
 */
package unnamed;

/** A measured value. */
public final class Metrics {
    public final Object value;

    public Metrics(Object value) {
        this.value = value;
    }
}
