/*
 * Holds only an optional clickable for a span. hasClickable is a null test on the field, and
 * getClickable hands it with ClickableProto.class to orDefault.
 */
package unnamed;

/** ModifiersProto.SpanModifiers. */
public final class SpanModifiersProto extends ProtoMessage {
  public static final int CLICKABLE_FIELD_NUMBER = 1;
  /**
   * Built and registered once at class initialisation; newBuilder casts the builder it creates to
   * ProtoBuilder.
   */
  private static final SpanModifiersProto DEFAULT_INSTANCE = registerDefaultInstance(SpanModifiersProto.class, new SpanModifiersProto());
  private ClickableProto clickable_;

  public static SpanModifiersProto getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static ProtoBuilder newBuilder() {
    return (ProtoBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  public boolean hasClickable() {
    return clickable_ != null;
  }

  public ClickableProto getClickable() {
    return orDefault(clickable_, ClickableProto.class);
  }
}
