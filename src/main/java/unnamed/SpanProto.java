/*
 * One span of a spannable: it holds either text or an image, never both at once. inner_ stores the
 * chosen message and innerCase_ says which kind it is: 1 for text, 2 for image.
 */
package unnamed;

/** LayoutElementProto.Span. */
public final class SpanProto extends ProtoMessage {
  public static final int TEXT_FIELD_NUMBER = 1;
  public static final int IMAGE_FIELD_NUMBER = 2;
  private static final SpanProto DEFAULT_INSTANCE = registerDefaultInstance(SpanProto.class, new SpanProto());
  private Object inner_;
  /**
   * Stays 0 until a case is chosen; then both has* methods return false and both getters fall back
   * to defaultOf.
   */
  private int innerCase_;

  public static SpanProto getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static ProtoBuilder newBuilder() {
    return (ProtoBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  public boolean hasText() {
    return innerCase_ == 1;
  }

  /**
   * For example, with innerCase_ 2, getText does not cast inner_; it returns
   * defaultOf(SpanTextProto.class).
   */
  public SpanTextProto getText() {
    return innerCase_ == 1 ? (SpanTextProto) inner_ : (SpanTextProto) defaultOf(SpanTextProto.class);
  }

  public boolean hasImage() {
    return innerCase_ == 2;
  }

  public SpanImageProto getImage() {
    return innerCase_ == 2 ? (SpanImageProto) inner_ : (SpanImageProto) defaultOf(SpanImageProto.class);
  }
}
