/*
 * Converts a fingerprint tree to a NodeFingerprintMessage recursively: each node copies its three
 * hash values, then appends one converted message per child in childNodes order. The result
 * mirrors the input tree, and the recursion goes as deep as the tree does.
 */
package unnamed;

/** Turns a LayoutFingerprint tree into its proto (LayoutElementBuilders fingerprintToProto). */
public final class FingerprintConverter {
  private FingerprintConverter() {
  }

  public static NodeFingerprintMessage toProto(LayoutFingerprint fingerprint) {
    ProtoBuilder builder = NodeFingerprintMessage.newBuilder();
    builder.copyOnWrite();
    NodeFingerprintMessage node = (NodeFingerprintMessage) builder.instance;
    node.setSelfTypeValue(fingerprint.selfTypeValue);
    node.setSelfPropsValue(fingerprint.selfPropsValue);
    node.setChildNodesValue(fingerprint.childNodesValue);
    for (LayoutFingerprint child : fingerprint.childNodes) {
      node.addChildNodes(toProto(child));
    }
    return (NodeFingerprintMessage) builder.build();
  }
}
