package unnamed;

/** The parser object each message keeps in PARSER (protobuf-lite DefaultInstanceBasedParser). */
public final class DefaultMessageParser implements MessageParser {
}
