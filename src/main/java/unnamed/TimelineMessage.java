/*
 * Holds the timeline's entries as an ordered list under field number 1; addEntry appends to it,
 * and the getter returns that same list, not a copy.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** TimelineProto.Timeline. */
public final class TimelineMessage extends ProtoMessage {
  public static final int TIMELINE_ENTRIES_FIELD_NUMBER = 1;
  private static final TimelineMessage DEFAULT_INSTANCE = registerDefaultInstance(TimelineMessage.class, new TimelineMessage());
  private List<TimelineEntryMessage> timelineEntries_ = new ArrayList<>();

  public static TimelineMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static ProtoBuilder newBuilder() {
    return (ProtoBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  public List<TimelineEntryMessage> getTimelineEntriesList() {
    return timelineEntries_;
  }

  public void addEntry(TimelineEntryMessage value) {
    // Throws NullPointerException on a null entry before the add, so the list holds no null.
    value.getClass();
    timelineEntries_.add(value);
  }
}
