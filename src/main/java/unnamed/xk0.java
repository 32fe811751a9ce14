package unnamed;

import kotlin.jvm.functions.Function0;

/** A kotlin Function0 whose Java implementers name the call a(); invoke() calls it. */
public interface xk0 extends Function0<Object> {
  Object a();

  @Override
  default Object invoke() {
    return a();
  }
}
