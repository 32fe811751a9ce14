package unnamed;

import java.util.List;

/** A pointer event: the pointer changes it carries, the pressed buttons and its type (2 = release). */
public final class Snapshot {
  public final List<Candidate> changes;
  public final int flags;
  public final int type;

  public Snapshot(List<Candidate> changes, int flags, int type) {
    this.changes = changes;
    this.flags = flags;
    this.type = type;
  }
}
