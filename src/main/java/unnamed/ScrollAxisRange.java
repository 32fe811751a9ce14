package unnamed;

import kotlin.jvm.functions.Function0;

/** A scrollable axis: the current and the largest scroll value. */
public final class ScrollAxisRange {
    public final Function0<Object> value;
    public final Function0<Object> maxValue;

    public ScrollAxisRange(Function0<Object> value, Function0<Object> maxValue) {
        this.value = value;
        this.maxValue = maxValue;
    }
}
