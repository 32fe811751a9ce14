package unnamed;

/** A span of the styled content. */
public interface TextSpan {
}
