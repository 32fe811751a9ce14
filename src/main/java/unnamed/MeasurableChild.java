package unnamed;

/** A child that can be measured under packed constraints. */
public interface MeasurableChild {
    MeasuredChild measure(long constraints);
}
