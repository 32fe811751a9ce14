package unnamed;

import java.util.Collections;
import java.util.List;
import kotlin.coroutines.CoroutineContext;

/** Merged static helpers. */
public final class CoroutineScopeFactory {
  private CoroutineScopeFactory() {
  }

  /** Binary search in the first size sorted keys: the index, or ~insertionPoint when absent. */
  public static int binarySearch(long[] keys, int size, long key) {
    int low = 0;
    int high = size - 1;
    while (low <= high) {
      int middle = (low + high) >>> 1;
      long value = keys[middle];
      if (value < key) {
        low = middle + 1;
      } else if (value > key) {
        high = middle - 1;
      } else {
        return middle;
      }
    }
    return ~low;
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
