/*
 * Carries the host's tile request as a proto message: the device parameters (field 1), the current
 * state (2) and the tile id (3). The two message fields have has methods, and their getters go
 * through orDefault when unset. The tile id is a plain int with no has method, so an unset id
 * reads as 0, the same as a tile numbered 0.
 */
package unnamed;

/** RequestProto.TileRequest (TileRequestProto at call sites). */
public final class TileRequestMessage extends ProtoMessage {
  public static final int DEVICE_PARAMETERS_FIELD_NUMBER = 1;
  public static final int CURRENT_STATE_FIELD_NUMBER = 2;
  public static final int TILE_ID_FIELD_NUMBER = 3;
  private static final TileRequestMessage DEFAULT_INSTANCE = registerDefaultInstance(TileRequestMessage.class, new TileRequestMessage());
  private DeviceParametersProto deviceParameters_;
  private StateProto currentState_;
  private int tileId_;

  public static TileRequestMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static ProtoBuilder newBuilder() {
    return (ProtoBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  /**
   * Builds a request from the received bytes and throws ProtoParseException if they don't parse.
   */
  public static TileRequestMessage parseFrom(byte[] data) throws ProtoParseException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }

  public boolean hasDeviceParameters() {
    return deviceParameters_ != null;
  }

  public DeviceParametersProto getDeviceParameters() {
    return orDefault(deviceParameters_, DeviceParametersProto.class);
  }

  public void setDeviceParameters(DeviceParametersProto value) {
    value.getClass();
    deviceParameters_ = value;
  }

  public boolean hasCurrentState() {
    return currentState_ != null;
  }

  public StateProto getCurrentState() {
    return orDefault(currentState_, StateProto.class);
  }

  public void setCurrentState(StateProto value) {
    value.getClass();
    currentState_ = value;
  }

  public int getTileId() {
    return tileId_;
  }

  public void setTileId(int value) {
    tileId_ = value;
  }
}
