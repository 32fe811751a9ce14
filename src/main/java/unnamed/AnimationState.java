/*
 * Mutable record of one animation's progress: elapsed and total nanoseconds, the current value,
 * start and initial-velocity vectors, a completion flag and the spec, with a toString that prints
 * all eight fields.
 */
package unnamed;

public final class AnimationState {
    public long animationSpecDuration;
    public boolean isComplete;
    public long progressNanos;
    public float value;
    public FloatVector initialVelocity;
    public long durationNanos;

    public final FloatVector start = new FloatVector(0.0f);
    public Disposable animationSpec;

    @Override
    public String toString() {
        return "progress nanos: " + progressNanos + ", animationSpec: " + animationSpec + ", isComplete: " + isComplete +
                ", value: " + value + ", start: " + start + ", initialVelocity: " + initialVelocity + ", " +
                "durationNanos: " + durationNanos + ", animationSpecDuration: " + animationSpecDuration;
    }
}
