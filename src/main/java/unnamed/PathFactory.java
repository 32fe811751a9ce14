package unnamed;

public abstract class PathFactory {
    /**
     * A single shared instance built with 0, unlike create(), which returns a new fd1 on every
     * call.
     */
    public static final fd1 EMPTY = new fd1(0);

    public static final fd1 create() {
        return new fd1();
    }
}
