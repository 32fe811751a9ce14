package unnamed;

/** The input a ValueMapper looks up. */
public interface LookupInput {
}
