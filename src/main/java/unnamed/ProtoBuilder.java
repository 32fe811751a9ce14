package unnamed;

/**
 * Adds no behavior of its own; it only exposes the base builder constructor for a gm0 message.
 */
public final class ProtoBuilder extends ProtoMessageBuilder {

    public ProtoBuilder(gm0 message) {
        super(message);
    }
}
