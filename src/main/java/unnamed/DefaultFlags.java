/*
 * Holds one int constant, DEFAULT, set to zero statically.
 */
package unnamed;

public abstract class DefaultFlags {
    public static final int DEFAULT;

    static {
        DEFAULT = 0;
    }
}
