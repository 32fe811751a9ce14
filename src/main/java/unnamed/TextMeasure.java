package unnamed;

/** Measures text for the styled-content composable. */
public interface TextMeasure {
}
