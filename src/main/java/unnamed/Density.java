package unnamed;

/** Pixel density and font scale of a layout, and conversions between its units. */
public interface Density {
    float fontScale();

    /** Pixels of a TextUnit. */
    float toDp(long textUnit);

    /** The TextUnit (sp) of a dp value. */
    long toSp(float dp);

    /** Whole pixels of a dp value. */
    int toPx(float dp);

    /** The position the anchor resolves to in this layout. */
    float resolve(Anchor anchor);
}
