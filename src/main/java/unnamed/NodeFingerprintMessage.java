/*
 * One node of a layout fingerprint tree. It holds three int values: its own type, its own
 * properties, and one covering its children. It also holds its child nodes. Nodes are built by
 * appending child messages one at a time with addChildNodes.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** FingerprintProto.NodeFingerprint: one node of a LayoutFingerprint tree. */
public final class NodeFingerprintMessage extends ProtoMessage {
  public static final int SELF_TYPE_VALUE_FIELD_NUMBER = 1;
  public static final int SELF_PROPS_VALUE_FIELD_NUMBER = 2;
  public static final int CHILD_NODES_VALUE_FIELD_NUMBER = 3;
  public static final int CHILD_NODES_FIELD_NUMBER = 4;
  private static final NodeFingerprintMessage DEFAULT_INSTANCE = registerDefaultInstance(NodeFingerprintMessage.class, new NodeFingerprintMessage());
  private int selfTypeValue_;
  private int selfPropsValue_;
  private int childNodesValue_;
  /**
   * Starts as an empty mutable list.
   */
  private List<NodeFingerprintMessage> childNodes_ = new ArrayList<>();

  public static NodeFingerprintMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static ProtoBuilder newBuilder() {
    return (ProtoBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  public int getSelfTypeValue() {
    return selfTypeValue_;
  }

  public void setSelfTypeValue(int value) {
    selfTypeValue_ = value;
  }

  public int getSelfPropsValue() {
    return selfPropsValue_;
  }

  public void setSelfPropsValue(int value) {
    selfPropsValue_ = value;
  }

  public int getChildNodesValue() {
    return childNodesValue_;
  }

  public void setChildNodesValue(int value) {
    childNodesValue_ = value;
  }

  /**
   * Returns the backing list itself, so changes made through it change this message.
   */
  public List<NodeFingerprintMessage> getChildNodesList() {
    return childNodes_;
  }

  /**
   * Appends in call order; duplicates are kept.
   */
  public void addChildNodes(NodeFingerprintMessage value) {
    childNodes_.add(value);
  }
}
