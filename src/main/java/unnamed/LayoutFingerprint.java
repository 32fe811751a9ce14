package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The fingerprint of a layout node (protolayout Fingerprint; ComponentBuilder, ChangeTracker
 * at call sites): a type value, a hash of the properties set and a hash of the child nodes. value()
 * is the aggregate that parents fold in.
 */
public final class LayoutFingerprint {
  public final int selfTypeValue;
  public int selfPropsValue;
  public int childNodesValue;
  public final List<LayoutFingerprint> childNodes = new ArrayList<>();

  public LayoutFingerprint(int selfTypeValue) {
    this.selfTypeValue = selfTypeValue;
  }

  /** Records that field fieldNumber was set to a value hashing to valueHash. */
  public void record(int fieldNumber, int valueHash) {
    selfPropsValue = (selfPropsValue * 31 + fieldNumber) * 31 + valueHash;
  }

  public void addChildNode(LayoutFingerprint child) {
    childNodes.add(child);
    childNodesValue = childNodesValue * 31 + child.value();
  }

  /** The aggregate value: type, properties and children folded together. */
  public int value() {
    return (selfTypeValue * 31 + selfPropsValue) * 31 + childNodesValue;
  }
}
