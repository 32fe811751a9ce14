package unnamed;

import kotlin.jvm.functions.Function0;

/** A kotlin Function0 whose Java implementers name the call get(); invoke() calls it. */
public interface Invalidatable extends Function0 {
  Object get();

  @Override
  default Object invoke() {
    return get();
  }
}
