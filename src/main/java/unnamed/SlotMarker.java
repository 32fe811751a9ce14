package unnamed;

/** The marker of an empty remembered slot. */
public final class SlotMarker {
    @Override
    public String toString() {
        return "Empty";
    }
}
