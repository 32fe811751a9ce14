package unnamed;

import kotlin.jvm.functions.Function1;

/** A kotlin Function1 from Object to Object, implemented and called as invoke. */
public interface ResultProducer extends Function1<Object, Object> {
}
