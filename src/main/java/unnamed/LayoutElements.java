/*
 * Checks which element field a LayoutElement proto has set, in the order column, box, row, spacer,
 * text, arc, extension, spannable, and wraps the first match.
 */
package unnamed;

/** Wraps a LayoutElement proto in the element class of its kind (layoutElementFromProto). */
public final class LayoutElements {
  private LayoutElements() {
  }

  public static LayoutNode fromProto(ElementProto element) {
    if (element.hasColumn()) {
      // Each branch passes its own byte, so the wrapper knows which proto it holds; the two
      // wrapper classes number their kinds separately from 0.
      return new ProtoLayoutElement(element.getColumn(), null, (byte) 0);
    } else if (element.hasBox()) {
      return new ProtoLayoutElement(element.getBox(), null, (byte) 1);
    } else if (element.hasRow()) {
      return new ProtoLayoutElement(element.getRow(), null, (byte) 2);
    } else if (element.hasSpacer()) {
      return new ProtoLayoutElement(element.getSpacer(), null, (byte) 3);
    } else if (element.hasText()) {
      return new ProtoLayoutElement(element.getText(), null, (byte) 4);
    } else if (element.hasArc()) {
      return new LayoutElement(element.getArc(), (byte) 0);
    } else if (element.hasExtension()) {
      return new LayoutElement(element.getExtension(), (byte) 1);
    } else if (element.hasSpannable()) {
      return new LayoutElement(element.getSpannable(), (byte) 2);
    }
    // Reached only when none of the eight fields is set; null is returned if reportInvalid
    // returns.
    Errors.reportInvalid("Proto was not a recognised instance of LayoutElement");
    return null;
  }
}
