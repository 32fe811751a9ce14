package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * kotlinx launch for Java callers. In the five-argument form the last argument is the mask of
 * defaulted arguments: bit 1 leaves the context empty, bit 2 starts the job at once. The job it
 * returns is kotlinx's Job and the start mode kotlinx's CoroutineStart.
 */
public final class Launcher {
  private Launcher() {}

  public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int defaults) {
    if ((defaults & 1) != 0) {
      context = EmptyCoroutineContext.INSTANCE;
    }
    if ((defaults & 2) != 0) {
      start = CoroutineStart.DEFAULT;
    }
    return BuildersKt.launch(scope, context, start, block);
  }

  public static Job launch(CoroutineScope scope, Function2 block) {
    return launch(scope, null, null, block, 3);
  }
}
