package unnamed;

import android.view.ViewGroup;

public abstract class LayoutDefaults {
    public static final ViewGroup.LayoutParams defaultLayoutParams = new ViewGroup.LayoutParams(-2, -2);
    /** Default size, in dp, of a tile element (the 24 dp of the tile's icons); the tile reads it so these defaults are loaded. */
    public static final float baseSize = 24.0F;
}
