package unnamed;

/** Runs a listener when a future completes, whatever its outcome; the listener reads the future itself. */
public final class ResultRelay {
  public final Runnable listener;
  public final byte kind;

  public ResultRelay(Runnable listener, byte kind) {
    this.listener = listener;
    this.kind = kind;
  }

  public void onResult(Object result, Object error) {
    listener.run();
  }
}
