package unnamed;

/** The PARSER slot of a message (protobuf-lite Parser); parsing goes through ProtoMessage.parseFrom. */
public interface MessageParser {
}
