package unnamed;

import java.util.Collections;
import java.util.List;
import kotlin.coroutines.CoroutineContext;

/** Merged static helpers. */
public final class CoroutineScopeFactory {
  private CoroutineScopeFactory() {
  }

  /** The context holding the elements of both (those of second win). */
  public static CoroutineContext create(CoroutineContext first, CoroutineContext second) {
    return first.plus(second);
  }

  /** An immutable list of the one item. */
  public static <T> List<T> listOf(T item) {
    return Collections.singletonList(item);
  }
}
