package unnamed;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.SupervisorKt;

/** Makes the jobs that scopes are built on. */
public final class JobFactory {
  private JobFactory() {
  }

  /** A supervisor job: one failing child does not cancel the others. */
  public static CompletableJob create() {
    return SupervisorKt.SupervisorJob(null);
  }
}
