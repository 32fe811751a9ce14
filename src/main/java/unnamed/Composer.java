package unnamed;

/** A scope that reads the current values of composition locals (outside composition, e.g. in factories of defaults). */
public interface Composer {
    Object currentValue(LocalValueKey local);
}
