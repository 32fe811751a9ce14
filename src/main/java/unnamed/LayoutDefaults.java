package unnamed;

import android.view.ViewGroup;

public abstract class LayoutDefaults {
    public static final ViewGroup.LayoutParams defaultLayoutParams = new ViewGroup.LayoutParams(-2, -2);
    /** Base size, in dp, of tile elements; the tile reads it to load these defaults. */
    public static final float baseSize = 24.0F;
}
