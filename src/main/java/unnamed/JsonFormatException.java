package unnamed;

/** A value JSON cannot encode. */
public final class JsonFormatException extends kotlinx.serialization.SerializationException {
    public JsonFormatException(String message) {
        super(message);
    }
}
