/*
 * Wraps one packed TextUnit long so it can be passed as an object.
 */
package unnamed;

/** A boxed TextUnit. */
public final class Measure {
    public final long value;

    public Measure(long value) {
        this.value = value;
    }
}
