/*
 * Every RadialShape equals every other, and hash and text both reflect the fixed ratio 0.5.
 */
package unnamed;

public final class RadialShape {
    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof RadialShape) && Float.compare(0.5f, 0.5f) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(0.5f);
    }

    @Override
    public final String toString() {
        return "Radial(ratio=0.5)";
    }
}
