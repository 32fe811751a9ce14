package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Tile layout modifiers (material3 LayoutModifier): an ordered chain of elements. */
public interface ModifierChain {
    List<ModifierChain> elements();

    /** This chain followed by the other. */
    default ModifierChain then(ModifierChain other) {
        List<ModifierChain> joined = new ArrayList<>(elements());
        joined.addAll(other.elements());
        return () -> joined;
    }
}
