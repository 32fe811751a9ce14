/*
 * A proto message pairing a root layout element with a tree fingerprint; each is an optional
 * sub-message kept as null when unset, with has, get and set accessors.
 */
package unnamed;

/** LayoutElementProto.Layout: a root element and its fingerprint (LayoutMessage in Kotlin). */
public final class LayoutProto extends ProtoMessage {
  public static final int ROOT_FIELD_NUMBER = 1;
  public static final int FINGERPRINT_FIELD_NUMBER = 1000;
  private static final LayoutProto DEFAULT_INSTANCE = registerDefaultInstance(LayoutProto.class, new LayoutProto());
  private ElementProto root_;
  private TreeFingerprintMessage fingerprint_;

  public static LayoutProto getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static ProtoBuilder newBuilder() {
    return (ProtoBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  public boolean hasRoot() {
    return root_ != null;
  }

  public ElementProto getRoot() {
    // An unset field reads as the type's default instance through orDefault, so hasRoot and
    // hasFingerprint are how callers tell unset from empty.
    return orDefault(root_, ElementProto.class);
  }

  public void setRoot(ElementProto value) {
    // Calling getClass() throws NullPointerException on null, so a setter can never store null.
    value.getClass();
    root_ = value;
  }

  public boolean hasFingerprint() {
    return fingerprint_ != null;
  }

  public TreeFingerprintMessage getFingerprint() {
    return orDefault(fingerprint_, TreeFingerprintMessage.class);
  }

  public void setFingerprint(TreeFingerprintMessage value) {
    value.getClass();
    fingerprint_ = value;
  }
}
