/*
 * A growable array of semantics nodes used as a stack, supporting insertion at an index and
 * removal by index.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

/** A growable array of semantics nodes used as a stack. */
public final class NodeVector {
    public SemanticsTreeNode[] content;
    public int size;

    public NodeVector(SemanticsTreeNode[] content) {
        this.content = content;
    }

    /** Inserts the nodes at index. */
    public void addAll(int index, List<?> nodes) {
        int count = nodes.size();
        if (size + count > content.length) {
            // Grows to the larger of the required size and twice the capacity. For example, with
            // length 4, size 3 and count 3, it grows to max(6, 8) = 8.
            content = Arrays.copyOf(content, Math.max(size + count, content.length * 2));
        }
        // Shifts the tail right by count to open a gap. This needs 0 <= index <= size.
        System.arraycopy(content, index, content, index + count, size - index);
        for (int i = 0; i < count; i++) {
            content[index + i] = (SemanticsTreeNode) nodes.get(i);
        }
        size += count;
    }

    public Object removeAt(int index) {
        SemanticsTreeNode removed = content[index];
        System.arraycopy(content, index + 1, content, index, size - index - 1);
        // Clears the freed slot so the array no longer references the removed node.
        content[--size] = null;
        return removed;
    }
}
