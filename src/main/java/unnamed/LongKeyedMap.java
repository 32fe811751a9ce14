/*
 * Keeps keys sorted in parallel arrays and binary-searches the first size entries. put overwrites
 * an existing key or reuses a deleted slot at the insertion point. When the arrays are full, it
 * first compacts away deleted entries and then doubles the arrays if they are still full.
 */
package unnamed;

import java.util.Arrays;

/**
 * A map from long keys to values, keys kept sorted (LongSparseArray). Removal marks a value
 * Sweep.DELETED and sets hasGarbage; put reuses such a slot or compacts before it grows.
 */
public final class LongKeyedMap {
  public long[] keys;
  public Object[] values;
  public int size;
  public boolean hasGarbage;

  public LongKeyedMap() {
    this(10);
  }

  public LongKeyedMap(int capacity) {
    // Capacity is at least 1, so growing to size * 2 always adds room.
    keys = new long[Math.max(capacity, 1)];
    values = new Object[Math.max(capacity, 1)];
  }

  public void put(long key, Object value) {
    int slot = CoroutineScopeFactory.binarySearch(keys, size, key);
    if (slot >= 0) {
      values[slot] = value;
      return;
    }
    // A miss comes back as the complement of the insertion point; for example, -3 becomes slot 2.
    slot = ~slot;
    if (slot < size && values[slot] == Sweep.DELETED) {
      keys[slot] = key;
      values[slot] = value;
      return;
    }
    if (hasGarbage && size >= keys.length) {
      compact();
      // Compaction moves entries down, so the insertion point is searched again.
      slot = ~CoroutineScopeFactory.binarySearch(keys, size, key);
    }
    if (size >= keys.length) {
      keys = Arrays.copyOf(keys, size * 2);
      values = Arrays.copyOf(values, size * 2);
    }
    System.arraycopy(keys, slot, keys, slot + 1, size - slot);
    System.arraycopy(values, slot, values, slot + 1, size - slot);
    keys[slot] = key;
    values[slot] = value;
    size++;
  }

  private void compact() {
    int kept = 0;
    for (int i = 0; i < size; i++) {
      if (values[i] != Sweep.DELETED) {
        keys[kept] = keys[i];
        values[kept++] = values[i];
      }
    }
    Arrays.fill(values, kept, size, null);
    size = kept;
    hasGarbage = false;
  }
}
