/*
 * Names a 32-bit integer state value by a key and a namespace. Both strings default to empty, not
 * null. The getters return the stored values directly, with no presence check to tell an unset key
 * from an empty one.
 */
package unnamed;

/** DynamicProto.StateInt32Source: a state value read by key. */
public final class StateInt32SourceProto extends ProtoMessage {
  public static final int SOURCE_KEY_FIELD_NUMBER = 1;
  public static final int SOURCE_NAMESPACE_FIELD_NUMBER = 2;
  private static final StateInt32SourceProto DEFAULT_INSTANCE = registerDefaultInstance(StateInt32SourceProto.class, new StateInt32SourceProto());
  private String sourceKey_ = "";
  private String sourceNamespace_ = "";

  public static StateInt32SourceProto getDefaultInstance() {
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
