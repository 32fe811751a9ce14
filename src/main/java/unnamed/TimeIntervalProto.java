/*
 * Holds a time span as two millisecond longs, start (field 1) and end (field 2). This class has
 * only getters for them, and both read as 0 when unset.
 */
package unnamed;

/** TimelineProto.TimeInterval. */
public final class TimeIntervalProto extends ProtoMessage {
  public static final int START_MILLIS_FIELD_NUMBER = 1;
  public static final int END_MILLIS_FIELD_NUMBER = 2;
  private static final TimeIntervalProto DEFAULT_INSTANCE = registerDefaultInstance(TimeIntervalProto.class, new TimeIntervalProto());
  private long startMillis_;
  private long endMillis_;

  public static TimeIntervalProto getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static ProtoBuilder newBuilder() {
    return (ProtoBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  public long getStartMillis() {
    return startMillis_;
  }

  public long getEndMillis() {
    return endMillis_;
  }
}
