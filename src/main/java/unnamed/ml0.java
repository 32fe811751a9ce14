package unnamed;

import kotlin.jvm.functions.Function2;

/** A kotlin Function2 whose implementers name the call e; invoke calls it. */
public interface ml0 extends Function2<Object, Object, Object> {
  Object e(Object first, Object second);

  @Override
  default Object invoke(Object first, Object second) {
    return e(first, second);
  }
}
