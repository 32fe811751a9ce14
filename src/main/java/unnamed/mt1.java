package unnamed;

/** Places a popup: from the anchor bounds, window size, layout direction and popup size to the packed offset. */
public interface mt1 {
    long a(pt0 anchorBounds, long windowSize, ly0 layoutDirection, long popupContentSize);
}
