package unnamed;

/** A text style handed to the styled-content composable. */
public interface StyleSpec {
}
