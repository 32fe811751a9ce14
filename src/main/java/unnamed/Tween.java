package unnamed;

/** A restored pager state: current page, page offset fraction and the page count source. */
public final class Tween {
    public static final Object DEFAULT = null;

    public final int page;
    public final float offsetFraction;
    public final RemainingItems pageCount;

    public Tween(int page, float offsetFraction, RemainingItems pageCount) {
        this.page = page;
        this.offsetFraction = offsetFraction;
        this.pageCount = pageCount;
    }
}
