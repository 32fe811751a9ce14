package unnamed;

/** What a RequestHolder tracks. */
public interface RequestHandler {
}
