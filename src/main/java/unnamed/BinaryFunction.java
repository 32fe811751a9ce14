package unnamed;

import kotlin.jvm.functions.Function2;

/** A kotlin Function2 whose Java implementers name the call apply; invoke calls it. */
public interface BinaryFunction extends Function2<Object, Object, Object> {
  Object apply(Object first, Object second);

  @Override
  default Object invoke(Object first, Object second) {
    return apply(first, second);
  }
}
