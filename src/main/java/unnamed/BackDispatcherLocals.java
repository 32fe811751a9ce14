package unnamed;

/** The local that provides the back dispatcher's owner; none by default. */
public final class BackDispatcherLocals {
    private BackDispatcherLocals() {
    }

    public static final LocalValueKey LOCAL = new LocalValueKey(() -> null, (byte) 0);

    public static DispatcherOwner current(LayoutScope composer) {
        return (DispatcherOwner) composer.consume(LOCAL);
    }
}
