package unnamed;

/** Marks a holder of composable content. */
public interface z91 {
}
