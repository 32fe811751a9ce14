/*
 * Names a boolean state value by a key and a namespace, both plain strings. Both start as the
 * empty string, not null. With no presence test, an unset key cannot be told apart from one set to
 * empty.
 */
package unnamed;

/** DynamicProto.StateBoolSource: a state value read by key. */
public final class StateBoolSourceProto extends ProtoMessage {
  public static final int SOURCE_KEY_FIELD_NUMBER = 1;
  public static final int SOURCE_NAMESPACE_FIELD_NUMBER = 2;
  private static final StateBoolSourceProto DEFAULT_INSTANCE = registerDefaultInstance(StateBoolSourceProto.class, new StateBoolSourceProto());
  private String sourceKey_ = "";
  private String sourceNamespace_ = "";

  public static StateBoolSourceProto getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static ProtoBuilder newBuilder() {
    return (ProtoBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  public String getSourceKey() {
    return sourceKey_;
  }

  public String getSourceNamespace() {
    return sourceNamespace_;
  }
}
