/*
 * Adapts an Android Handler to Executor: each task passed to execute is posted to the Handler,
 * which runs it on its own thread.
 */
package unnamed;

import android.os.Handler;
import java.util.concurrent.Executor;

/** Runs each task on a Handler's thread. */
public final class HandlerExecutor implements Executor {
  public final Handler handler;
  public final byte kind;

  public HandlerExecutor(Handler handler, byte kind) {
    this.handler = handler;
    this.kind = kind;
  }

  @Override
  public void execute(Runnable task) {
    handler.post(task);
  }
}
