package unnamed;

/** The composer's slot markers. */
public final class ComposerSlotType {
    private ComposerSlotType() {
    }

    /** What rememberedValue answers for a slot that holds nothing yet. */
    public static final SlotMarker EMPTY = new SlotMarker();
}
