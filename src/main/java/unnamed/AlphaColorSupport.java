package unnamed;

/** Support code for colours with alpha; reading initMarker loads it. */
public final class AlphaColorSupport {
    private AlphaColorSupport() {
    }

    public static final int initMarker = 0;
}
