package unnamed;

import java.util.List;

/** A text with annotations (AnnotationRanges) over parts of it. */
public final class AnnotatedText {
    public final List<?> annotations;
    public final String text;

    public AnnotatedText(String text) {
        this(null, text);
    }

    public AnnotatedText(List<?> annotations, String text) {
        this.annotations = annotations;
        this.text = text;
    }
}
