/*
 * A protobuf-lite message holding one enum, source type, as its raw number. Loading the class
 * registers its default instance, which newBuilder builds from.
 */
package unnamed;

/** DynamicProto.PlatformInt32Source. */
public final class PlatformInt32SourceProto extends ProtoMessage {
  public static final int SOURCE_TYPE_FIELD_NUMBER = 1;
  private static final PlatformInt32SourceProto DEFAULT_INSTANCE = registerDefaultInstance(PlatformInt32SourceProto.class, new PlatformInt32SourceProto());
  private int sourceType_;

  public static PlatformInt32SourceProto getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static ProtoBuilder newBuilder() {
    return (ProtoBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  public ProtoEnum getSourceType() {
    // An unset field reads as number 0.
    return ProtoEnum.forNumber(sourceType_);
  }
}
