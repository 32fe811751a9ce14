package unnamed;

/** The builder of an ExtensibleMessage (protobuf-lite ExtendableBuilder). */
public abstract class ExtensibleBuilder extends ProtoMessageBuilder {
  protected ExtensibleBuilder(ExtensibleMessage defaultInstance) {
    super(defaultInstance);
  }
}
