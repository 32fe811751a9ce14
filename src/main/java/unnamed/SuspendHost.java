package unnamed;

import kotlin.coroutines.Continuation;

/** Owner of a suspend function that takes one flag, called with its continuation. */
public interface SuspendHost {
  Object resume(boolean flag, Continuation continuation);
}
