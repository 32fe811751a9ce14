package unnamed;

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
}
