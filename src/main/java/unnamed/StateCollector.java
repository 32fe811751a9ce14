package unnamed;

import kotlin.coroutines.Continuation;

/** Owner of a two-argument suspend function, called with its continuation. */
public interface StateCollector {
  Object collect(Object first, Object second, Continuation continuation);
}
