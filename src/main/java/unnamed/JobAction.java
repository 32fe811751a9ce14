/*
 * A Runnable that cancels the held coroutine job, with no cause, whenever it runs.
 */
package unnamed;

import kotlinx.coroutines.Job;

/** Cancels a coroutine job when run. */
public final class JobAction implements Runnable {
  public final Job job;
  public final byte kind;

  public JobAction(Job job, byte kind) {
    this.job = job;
    this.kind = kind;
  }

  @Override
  public void run() {
    job.cancel(null);
  }
}
