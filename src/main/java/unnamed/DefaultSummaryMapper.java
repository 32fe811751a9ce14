package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** The dispatcher the summary is computed on: kotlinx's default (CPU) dispatcher. */
public final class DefaultSummaryMapper {
  public static final CoroutineDispatcher INSTANCE = Dispatchers.getDefault();

  private DefaultSummaryMapper() {}
}
