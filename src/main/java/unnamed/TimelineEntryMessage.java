/*
 * Pairs a validity interval (field 1) with the layout shown during it (field 2) as a proto
 * message. Both fields have has methods, and their getters go through orDefault when unset. Only
 * the layout has a setter here.
 */
package unnamed;

/** TimelineProto.TimelineEntry. */
public final class TimelineEntryMessage extends ProtoMessage {
  public static final int VALIDITY_FIELD_NUMBER = 1;
  public static final int LAYOUT_FIELD_NUMBER = 2;
  private static final TimelineEntryMessage DEFAULT_INSTANCE = registerDefaultInstance(TimelineEntryMessage.class, new TimelineEntryMessage());
  private TimeIntervalProto validity_;
  private LayoutProto layout_;

  public static TimelineEntryMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static ProtoBuilder newBuilder() {
    return (ProtoBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  public boolean hasValidity() {
    return validity_ != null;
  }

  public TimeIntervalProto getValidity() {
    return orDefault(validity_, TimeIntervalProto.class);
  }

  public boolean hasLayout() {
    return layout_ != null;
  }

  public LayoutProto getLayout() {
    return orDefault(layout_, LayoutProto.class);
  }

  public void setLayout(LayoutProto value) {
    // A null layout throws NullPointerException here, before the field is overwritten.
    value.getClass();
    layout_ = value;
  }
}
