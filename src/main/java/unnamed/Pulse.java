package unnamed;

/** A restored pager state (the other pager kind): current page, page offset fraction and the page count source. */
public final class Pulse {

    public final int page;
    public final float offsetFraction;
    public final RemainingItems pageCount;

    public Pulse(int page, float offsetFraction, RemainingItems pageCount) {
        this.page = page;
        this.offsetFraction = offsetFraction;
        this.pageCount = pageCount;
    }
}
