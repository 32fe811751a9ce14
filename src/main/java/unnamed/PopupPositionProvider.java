package unnamed;

/** Places a popup: from the anchor bounds, window size, layout direction and popup size to the packed offset. */
public interface PopupPositionProvider {
    long calculatePosition(IntRect anchorBounds, long windowSize, LayoutDirection layoutDirection, long popupContentSize);
}
