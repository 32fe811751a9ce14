/*
 * Holds one static text value, which starts as the empty string.
 */
package unnamed;

/** TypesProto.StringProp: a static text. */
public final class StringProp extends ProtoMessage {
  public static final int VALUE_FIELD_NUMBER = 1;
  private static final StringProp DEFAULT_INSTANCE = registerDefaultInstance(StringProp.class, new StringProp());
  private String value_ = "";

  public static StringProp getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static ProtoBuilder newBuilder() {
    return (ProtoBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  public String getValue() {
    return value_;
  }

  public void setValue(String value) {
    // A null argument throws NullPointerException here, so the stored text is never replaced by
    // null and getValue never returns null.
    value.getClass();
    value_ = value;
  }
}
