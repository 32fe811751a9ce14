package unnamed;

/** A pointer event: the pointer changes it carries. */
public final class Snapshot {
    public final java.util.List<Object> changes;

    public Snapshot(java.util.List<Object> changes) {
        this.changes = changes;
    }
}
