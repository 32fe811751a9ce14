/*
 * Carries the version string of a resources answer (field 1), which starts as the empty string.
 * parseFrom reads one from bytes against the shared default instance, and newBuilder starts
 * builders from that instance.
 */
package unnamed;

/** ResourceProto.Resources: the images a tile layout names, under a version. The tile names none. */
public final class ResourcesMessage extends ProtoMessage {
  public static final int VERSION_FIELD_NUMBER = 1;
  private static final ResourcesMessage DEFAULT_INSTANCE = registerDefaultInstance(ResourcesMessage.class, new ResourcesMessage());
  private String version_ = "";

  public static ProtoBuilder newBuilder() {
    return (ProtoBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  public static ResourcesMessage parseFrom(byte[] data) throws ProtoParseException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }

  public String getVersion() {
    return version_;
  }

  public void setVersion(String value) {
    // getClass() throws NullPointerException on a null argument before the field is written, so
    // version_ never holds null.
    value.getClass();
    version_ = value;
  }
}
