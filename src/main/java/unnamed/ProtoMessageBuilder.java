package unnamed;

/**
 * The protobuf-lite builder base (GeneratedMessageLite.Builder). Setters are called on `instance`
 * after copyOnWrite(); build() freezes the instance, so the next write copies it first.
 */
public abstract class ProtoMessageBuilder {
  public ProtoMessage instance;

  protected ProtoMessageBuilder(ProtoMessage defaultInstance) {
    this.instance = defaultInstance.newMutableInstance();
  }

  public final void copyOnWrite() {
    if (!instance.mutable) {
      instance = instance.copy();
    }
  }

  public final ProtoMessage build() {
    instance.mutable = false;
    return instance;
  }

  public final ProtoMessage buildPartial() {
    return build();
  }

  public final ProtoMessageBuilder mergeFrom(ProtoMessage message) {
    copyOnWrite();
    instance.mergeFrom(message);
    return this;
  }
}
