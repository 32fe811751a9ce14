package unnamed;

public final class ContentHolder implements z91 {
    /**
     * Set once at construction; this class adds no other state.
     */
    public final nl0 content;

    public ContentHolder(nl0 content) {
        this.content = content;
    }
}
