package unnamed;

/** An edit applied to a text Selection. */
public interface Transform {
    void apply(Selection state);
}
