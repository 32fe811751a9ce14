package unnamed;

import java.util.Comparator;

/** Orders time entries; kind 10 orders them by start, earliest first. */
public final class EntryComparators implements Comparator<SessionEntry> {
  public final int kind;

  public EntryComparators(int kind) {
    this.kind = kind;
  }

  @Override
  public int compare(SessionEntry a, SessionEntry b) {
    return a.period.start.compareTo(b.period.start);
  }
}
