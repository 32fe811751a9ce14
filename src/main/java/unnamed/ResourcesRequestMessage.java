/*
 * Holds a host's request for tile resources: a version string, a list of resource ids, optional
 * device parameters and a tile id, each under the field number its constant names. parseFrom
 * builds one from bytes against the shared default instance, and newBuilder starts builders from
 * that instance.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** RequestProto.ResourcesRequest (ResourcesRequestProto at call sites). */
public final class ResourcesRequestMessage extends ProtoMessage {
  public static final int VERSION_FIELD_NUMBER = 1;
  public static final int RESOURCE_IDS_FIELD_NUMBER = 2;
  public static final int DEVICE_PARAMETERS_FIELD_NUMBER = 3;
  public static final int TILE_ID_FIELD_NUMBER = 4;
  private static final ResourcesRequestMessage DEFAULT_INSTANCE = registerDefaultInstance(ResourcesRequestMessage.class, new ResourcesRequestMessage());
  private String version_ = "";
  /**
   * addResourceIds appends in call order and keeps duplicates. getResourceIds returns this same
   * list rather than a copy, so changes made through it show up here.
   */
  private List<String> resourceIds_ = new ArrayList<>();
  private DeviceParametersProto deviceParameters_;
  private int tileId_;

  public static ResourcesRequestMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static ProtoBuilder newBuilder() {
    return (ProtoBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  public static ResourcesRequestMessage parseFrom(byte[] data) throws ProtoParseException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }

  public String getVersion() {
    return version_;
  }

  public void setVersion(String value) {
    value.getClass();
    version_ = value;
  }

  public void addResourceIds(String value) {
    resourceIds_.add(value);
  }

  /**
   * Presence is tracked by null. getDeviceParameters hands the null field to orDefault, so only
   * hasDeviceParameters can tell an unset value from a default one.
   */
  public boolean hasDeviceParameters() {
    return deviceParameters_ != null;
  }

  public DeviceParametersProto getDeviceParameters() {
    return orDefault(deviceParameters_, DeviceParametersProto.class);
  }

  public void setDeviceParameters(DeviceParametersProto value) {
    // getClass() throws NullPointerException on a null argument, so a setter can never clear the
    // field back to unset.
    value.getClass();
    deviceParameters_ = value;
  }

  public int getTileId() {
    return tileId_;
  }

  public void setTileId(int value) {
    tileId_ = value;
  }

  public List<String> getResourceIds() {
    return resourceIds_;
  }
}
