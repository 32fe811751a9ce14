package unnamed;

/** Looks a value up for an input; null when there is none. */
public interface ValueMapper {
  Object getOptional(Object input);
}
