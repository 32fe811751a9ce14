package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/** Merged flow collector: kind 0 hands each value on to the downstream collector unchanged. */
public final class CollectorAdapter implements FlowCollector<Object> {
  public final FlowCollector<Object> downstream;
  public final Object extra;
  public final byte kind;

  public CollectorAdapter(FlowCollector<Object> downstream, Object extra, byte kind) {
    this.downstream = downstream;
    this.extra = extra;
    this.kind = kind;
  }

  @Override
  public Object emit(Object value, Continuation<? super Unit> continuation) {
    return downstream.emit(value, continuation);
  }
}
