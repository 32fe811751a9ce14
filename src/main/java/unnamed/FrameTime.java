package unnamed;

/** Touch bounds defaults: INIT loads the class, DEFAULT is no expansion (all four sides 0). */
public final class FrameTime {
    private FrameTime() {
    }

    public static final int INIT = 0;
    public static final long DEFAULT = 0L;
}
