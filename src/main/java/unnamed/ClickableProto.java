/*
 * Holds a click target's string id and an optional action message, with a registered default
 * instance and a builder started from it. Both setters reject null by dereferencing the value.
 * hasOnClick tells an unset action apart from whatever getOnClick returns through orDefault.
 */
package unnamed;

/** ModifiersProto.Clickable: a click id and its action (ClickableMessage in Kotlin). */
public final class ClickableProto extends ProtoMessage {
  public static final int ID_FIELD_NUMBER = 1;
  public static final int ON_CLICK_FIELD_NUMBER = 2;
  private static final ClickableProto DEFAULT_INSTANCE = registerDefaultInstance(ClickableProto.class, new ClickableProto());
  private String id_ = "";
  private ActionMessage onClick_;

  public static ClickableProto getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static ProtoBuilder newBuilder() {
    return (ProtoBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  public String getId() {
    return id_;
  }

  public void setId(String value) {
    value.getClass();
    id_ = value;
  }

  public boolean hasOnClick() {
    return onClick_ != null;
  }

  public ActionMessage getOnClick() {
    return orDefault(onClick_, ActionMessage.class);
  }

  public void setOnClick(ActionMessage value) {
    value.getClass();
    onClick_ = value;
  }
}
