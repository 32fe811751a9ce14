package unnamed;

/** Compares the unit-type bits of packed TextUnits. */
public final class UnitTypes {
    private UnitTypes() {
    }

    public static boolean same(long type, long other) {
        return type == other;
    }
}
