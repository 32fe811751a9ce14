package unnamed;

/** Measures the cursor rectangle at a line. */
public interface Indicator {
    Bounds measure(int line);
}
