/*
 * Wraps the fingerprint of a layout tree's root node under field 1; hasRoot tells whether a root
 * was set, and getRoot falls back through orDefault when it was not.
 */
package unnamed;

/** FingerprintProto.TreeFingerprint. */
public final class TreeFingerprintMessage extends ProtoMessage {
  public static final int ROOT_FIELD_NUMBER = 1;
  private static final TreeFingerprintMessage DEFAULT_INSTANCE = registerDefaultInstance(TreeFingerprintMessage.class, new TreeFingerprintMessage());
  private NodeFingerprintMessage root_;

  public static TreeFingerprintMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static ProtoBuilder newBuilder() {
    return (ProtoBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  public boolean hasRoot() {
    return root_ != null;
  }

  public NodeFingerprintMessage getRoot() {
    return orDefault(root_, NodeFingerprintMessage.class);
  }

  public void setRoot(NodeFingerprintMessage value) {
    // Rejects a null root with NullPointerException before storing it.
    value.getClass();
    root_ = value;
  }
}
