package unnamed;

/** Whether something holds now. */
public interface Condition {
    boolean isMet();
}
