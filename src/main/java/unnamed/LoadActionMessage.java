package unnamed;

/** ActionProto.LoadAction: ask for a new tile; carries no fields here. */
public final class LoadActionMessage extends ProtoMessage {
  private static final LoadActionMessage DEFAULT_INSTANCE = registerDefaultInstance(LoadActionMessage.class, new LoadActionMessage());

  public static LoadActionMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static ProtoBuilder newBuilder() {
    return (ProtoBuilder) DEFAULT_INSTANCE.createBuilder();
  }
}
