package unnamed;

/** A message with extensions (protobuf-lite ExtendableMessage); no extension is read or written. */
public abstract class ExtensibleMessage extends ProtoMessage {
}
