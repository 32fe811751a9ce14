package unnamed;

import android.content.Context;

/** Makes overscroll effects that draw Android edge effects in the given colour and padding. */
public final class Painter {
    public final Context context;
    public final Density density;
    public final long color;
    public final Object padding;

    public Painter(Context context, Density density, long color, Object padding) {
        this.context = context;
        this.density = density;
        this.color = color;
        this.padding = padding;
    }
}
