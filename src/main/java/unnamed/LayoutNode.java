package unnamed;

/** A layout element (LayoutElementBuilders.LayoutElement; LayoutElementSource, LayoutRoot at call sites). */
public interface LayoutNode {
  ElementProto toElementProto();

  /** The element's fingerprint, or null when it has none. */
  LayoutFingerprint getFingerprint();
}
