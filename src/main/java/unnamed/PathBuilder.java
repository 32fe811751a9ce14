package unnamed;

import android.graphics.Path;
import android.graphics.RectF;

/** An android.graphics.Path with a reusable rectangle for building shapes. */
public final class PathBuilder {
    public final Path path = new Path();
    public RectF rect;

    public void lineTo(float x, float y) {
        path.lineTo(x, y);
    }

    /** Empties the path so the builder can be used again. */
    public void release() {
        path.reset();
    }
}
