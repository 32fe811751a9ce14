package unnamed;

/** The attribute set ViewAttributes is read from: index 0 orientation, 8 enabled, 9 mode (variant), 10 clickable. */
public final class Styleable {
    private Styleable() {
    }

    public static final int[] ATTRS = {
        android.R.attr.orientation, android.R.attr.gravity, android.R.attr.layout_width, android.R.attr.layout_height,
        android.R.attr.padding, android.R.attr.minWidth, android.R.attr.minHeight, android.R.attr.visibility,
        android.R.attr.enabled, android.R.attr.mode, android.R.attr.clickable
    };
}
