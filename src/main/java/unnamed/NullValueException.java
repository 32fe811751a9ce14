/*
 * NullPointerException subtype that only carries the message given by its caller.
 */
package unnamed;

public final class NullValueException extends NullPointerException {
    public NullValueException(String message) {
        super(message);
    }
}
