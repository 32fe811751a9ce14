package unnamed;

import java.io.File;

/**
 * Merged class. Built from a File it is the projects cache config: the cache file and the clock
 * that dates what is written to it.
 */
public final class MessageBuilder {
  public final File file;
  public final Dispatcher clock;

  public MessageBuilder(File file) {
    this.file = file;
    this.clock = SystemClock.INSTANCE;
  }
}
