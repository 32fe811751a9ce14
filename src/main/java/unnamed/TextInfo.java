package unnamed;

/** A laid-out text and the mapping of its offsets onto lines. */
public final class TextInfo {
    public Layout layout;

    /** Maps a text offset to its line. */
    public interface Layout {
        int lineAt(int offset);
    }
}
