package unnamed;

import kotlin.jvm.functions.Function3;

/** A kotlin Function3: composable content taking a receiver, the composer and the changed flags. */
public interface nl0 extends Function3<Object, Object, Object, Object> {
}
