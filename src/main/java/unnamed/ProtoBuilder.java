package unnamed;

/**
 * Adds no behavior of its own; it only exposes the base builder constructor for a ProtoMessage.
 */
public class ProtoBuilder extends ProtoMessageBuilder {

    public ProtoBuilder(ProtoMessage message) {
        super(message);
    }
}
