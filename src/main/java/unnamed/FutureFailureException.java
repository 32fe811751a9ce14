package unnamed;

/** The cause of a future's shared failure value; it records no stack trace. */
public final class FutureFailureException extends Throwable {
  public FutureFailureException(String message) {
    super(message);
  }

  @Override
  public synchronized Throwable fillInStackTrace() {
    return this;
  }
}
