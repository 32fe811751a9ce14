package unnamed;

/** A paragraph style; the composables here set none of its values, so merging keeps this one. */
public final class ParagraphStyle {
    public ParagraphStyle merge(ParagraphStyle other) {
        return this;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ParagraphStyle;
    }

    @Override
    public int hashCode() {
        return 1;
    }
}
