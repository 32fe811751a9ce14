/*
 * Holds the id of the last clicked clickable and a map from string ids to MapValueProto state
 * values.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** StateProto.State: the last clicked id and the app's state values. */
public final class StateProto extends ProtoMessage {
  public static final int LAST_CLICKABLE_ID_FIELD_NUMBER = 1;
  public static final int ID_TO_VALUE_FIELD_NUMBER = 2;
  private static final StateProto DEFAULT_INSTANCE = registerDefaultInstance(StateProto.class, new StateProto());
  private String lastClickableId_ = "";
  /**
   * A LinkedHashMap, so iteration follows insertion order. getIdToValueMap returns this map
   * itself, not a copy, so edits made through it change the message.
   */
  private Map<String, MapValueProto> idToValue_ = new LinkedHashMap<>();

  public static StateProto getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static ProtoBuilder newBuilder() {
    return (ProtoBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  public String getLastClickableId() {
    return lastClickableId_;
  }

  public void setLastClickableId(String value) {
    // getClass() on a null value throws NullPointerException before the field changes, so
    // lastClickableId_ stays non-null, starting from the empty string.
    value.getClass();
    lastClickableId_ = value;
  }

  public Map<String, MapValueProto> getIdToValueMap() {
    return idToValue_;
  }
}
