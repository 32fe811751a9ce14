package unnamed;

/** Observes mouse selection gestures. */
public interface LocationSource {
}
