package unnamed;

/** Owns a lifecycle (LifecycleOwner). */
public interface LifecycleHolder {
}
