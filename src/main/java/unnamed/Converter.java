package unnamed;

import kotlin.jvm.functions.Function1;

/** A kotlin Function1 whose implementers name the call apply; invoke calls it. */
public interface Converter<P, R> extends Function1<P, R> {
  R apply(P value);

  @Override
  default R invoke(P value) {
    return apply(value);
  }
}
