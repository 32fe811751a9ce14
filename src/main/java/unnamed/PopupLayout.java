package unnamed;

/** A popup's layout: where its position comes from and the direction of its parent's layout. */
public interface PopupLayout {
    PopupPositionProvider getPositionProvider();

    LayoutDirection getParentLayoutDirection();
}
