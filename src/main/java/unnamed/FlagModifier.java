package unnamed;

import java.util.List;

/** A modifier element with a boolean flag; bits of mask mark the first two values as defaulted (null). */
public final class FlagModifier implements ModifierChain {
    public final Object first;
    public final Object second;
    public final Boolean flag;

    public FlagModifier(Object first, Object second, Boolean flag, int mask) {
        this.first = (mask & 1) != 0 ? null : first;
        this.second = (mask & 2) != 0 ? null : second;
        this.flag = flag;
    }

    @Override
    public List<ModifierChain> elements() {
        return List.of(this);
    }
}
