package unnamed;

import kotlin.jvm.functions.Function1;

/** A kotlin Function1 that takes the scrollable entries found; implementers name the call accept. */
public interface SemanticsConsumer extends Function1<Object, Object> {
    void accept(ScrollableEntry entry);

    @Override
    default Object invoke(Object entry) {
        accept((ScrollableEntry) entry);
        return kotlin.Unit.INSTANCE;
    }
}
