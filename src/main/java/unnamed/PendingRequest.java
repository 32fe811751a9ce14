package unnamed;

/** A request a RequestHolder keeps until it runs. */
public interface PendingRequest {
}
