/*
 * An element metadata message with a single byte field, read and replaced whole.
 */
package unnamed;

/** ModifiersProto.ElementMetadata: tag bytes of an element. */
public final class MetadataProto extends ProtoMessage {
  public static final int TAG_DATA_FIELD_NUMBER = 1;
  private static final MetadataProto DEFAULT_INSTANCE = registerDefaultInstance(MetadataProto.class, new MetadataProto());
  /**
   * Starts as the empty sequence, so the getter does not return null before any set.
   */
  private ByteSequence tagData_ = ByteSequence.EMPTY;

  public static MetadataProto getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static ProtoBuilder newBuilder() {
    return (ProtoBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  public ByteSequence getTagData() {
    return tagData_;
  }

  public void setTagData(ByteSequence value) {
    // Throws NullPointerException on null before the assignment, leaving the old tag bytes in
    // place.
    value.getClass();
    tagData_ = value;
  }
}
