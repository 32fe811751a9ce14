package unnamed;

/** Support code for colours read through a Context; reading initMarker loads it. */
public final class ContextColorSupport {
    private ContextColorSupport() {
    }

    public static final int initMarker = 0;
}
