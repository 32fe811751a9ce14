/*
 * Lazily creates one BlockingEventLoop per thread, bound to the calling thread, and keeps it in a
 * shared ThreadLocal so later calls on that thread reuse it.
 */
package unnamed;

import kotlinx.coroutines.BlockingEventLoop;
import kotlinx.coroutines.EventLoop;

public abstract class ThreadLocalHolder {
  public static final ThreadLocal threadHolder = new ThreadLocal();

  public static EventLoop forCurrentThread() {
        ThreadLocal holder = ThreadLocalHolder.threadHolder;
        EventLoop context = (EventLoop) holder.get();
        if (context == null) {
            context = new BlockingEventLoop(Thread.currentThread());
            holder.set(context);
        }

        return context;
  }
}
