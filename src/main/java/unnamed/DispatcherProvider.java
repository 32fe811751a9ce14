package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** The dispatchers the app container uses. */
public final class DispatcherProvider {
  private DispatcherProvider() {
  }

  /** For blocking I/O. */
  public static final CoroutineDispatcher io = Dispatchers.getIO();
}
