package unnamed;

/** A popup's layout: where its position comes from and the direction of its parent's layout. */
public interface lt1 {
    mt1 getPositionProvider();

    ly0 getParentLayoutDirection();
}
