/*
 * Describes an element drawn by an extension: an opaque payload of bytes, the id naming the
 * extension, and optional width and height. The payload and id are always readable directly, while
 * width and height use a null test for presence and orDefault for reading, so none of the four
 * getters returns null.
 */
package unnamed;

/** LayoutElementProto.ExtensionLayoutElement. */
public final class ExtensionLayoutElementProto extends ProtoMessage {
  public static final int PAYLOAD_FIELD_NUMBER = 1;
  public static final int EXTENSION_ID_FIELD_NUMBER = 2;
  public static final int WIDTH_FIELD_NUMBER = 3;
  public static final int HEIGHT_FIELD_NUMBER = 4;
  private static final ExtensionLayoutElementProto DEFAULT_INSTANCE = registerDefaultInstance(ExtensionLayoutElementProto.class, new ExtensionLayoutElementProto());
  /**
   * Payload and id start as empty values rather than null, which is why their getters need no
   * fallback, unlike width and height.
   */
  private ByteSequence payload_ = ByteSequence.EMPTY;
  private String extensionId_ = "";
  private ExtensionDimensionProto width_;
  private ExtensionDimensionProto height_;

  public static ExtensionLayoutElementProto getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static ProtoBuilder newBuilder() {
    return (ProtoBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  public ByteSequence getPayload() {
    return payload_;
  }

  public String getExtensionId() {
    return extensionId_;
  }

  public boolean hasWidth() {
    return width_ != null;
  }

  public ExtensionDimensionProto getWidth() {
    return orDefault(width_, ExtensionDimensionProto.class);
  }

  public boolean hasHeight() {
    return height_ != null;
  }

  public ExtensionDimensionProto getHeight() {
    return orDefault(height_, ExtensionDimensionProto.class);
  }
}
