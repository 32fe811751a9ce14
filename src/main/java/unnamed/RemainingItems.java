package unnamed;

import java.util.List;

/** The page count of a restored pager: the saved list's third element (kind 0 and 1 alike). */
public final class RemainingItems implements kotlin.jvm.functions.Function0<Object> {
    public final List<?> values;
    public final byte kind;

    public RemainingItems(List<?> values, byte kind) {
        this.values = values;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return values.get(2);
    }
}
