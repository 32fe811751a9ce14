package unnamed;

/** A growable list of objects. */
public final class fd1 extends java.util.ArrayList<Object> {
    public fd1() {
    }

    public fd1(int initialCapacity) {
        super(initialCapacity);
    }
}
