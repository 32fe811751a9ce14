package unnamed

import kotlinx.coroutines.CoroutineDispatcher

/** The dispatcher a summary is computed on (see DefaultSummaryMapper). */
typealias SummaryMapper = CoroutineDispatcher
