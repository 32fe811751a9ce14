package unnamed;

public abstract class ThreadLocalHolder {
  public static final ThreadLocal threadHolder = new ThreadLocal();

  /**
   * Creates the context on the first call from each thread and returns that same instance
   * afterwards.
   */
  public static ThreadContext forCurrentThread() {
        ThreadLocal holder = ThreadLocalHolder.threadHolder;
        ThreadContext context = (ThreadContext) holder.get();
        if (context == null) {
            context = new ThreadContextImpl(Thread.currentThread());
            holder.set(context);
        }

        return context;
  }
}
