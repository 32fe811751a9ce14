/*
 * Builds a summary of today's sessions. loadToday finds the local day around the clock's now,
 * fetches the sessions in that range, and maps cached labels by id. It then runs summarize on the
 * dispatcher, and the filtered, sorted items and their total seconds replace the value in
 * _filters.
 */
package unnamed

import java.time.Duration
import java.time.Instant
import java.time.ZoneId
import kotlinx.coroutines.withContext

class SessionSummaryLoader(
    val repository: ItemRepository,
    clock: Clock,
) : BaseLoader() {
    val clock: ClockSource = clock
    val dispatcher: SummaryMapper = DefaultSummaryMapper.INSTANCE
    val zone: ZoneId = ZoneId.systemDefault()
    val _filters: MutableValue = Factories.mutableValueOf(EmptySummaryState.INSTANCE)
    val filterStateHolder = StateHolder(_filters)
    @JvmField var loadJob: SessionRecord? = null

    /**
     * A failed fetch yields an empty list, so the summary then shows no sessions rather than an
     * error.
     */
    suspend fun loadSessions(from: Instant, to: Instant): List<SessionEntry> {
        val result = repository.fetchBetween(from, to)
        return when (result) {
            is SuccessOutcome -> result.value as List<SessionEntry>
            is FailureOutcome -> emptyList()
        }
    }

    /** Loads today's entries (in the zone's day around now) and publishes their summary in _filters. */
    suspend fun loadToday() {
        val now = clock.now()
        val from = now.atZone(zone).toLocalDate().atStartOfDay(zone)
        // The end is the next local midnight, so a day with a clock change spans 23 or 25 hours.
        val to = from.plusDays(1).toInstant()
        val sessions = loadSessions(from.toInstant(), to)
        // A failed cache read gives an empty map, and each item then falls back to its projectId
        // as its name.
        val labels = (repository.loadCached() as? SuccessOutcome)?.value.orEmpty().associateBy { it.id }
        _filters.value = withContext(dispatcher) { summarize(sessions, labels, from.toInstant(), to, now) }
    }

    companion object {
        @JvmStatic
        fun summarize(
            sessions: List<SessionEntry>,
            labels: Map<String, LabelEntry>,
            range: Instant,
            limit: Instant,
            fallbackEnd: Instant,
        ): SummaryResult {
            val items = ArrayList<SessionEntry>()
            for (session in sessions) {
                // Keeps sessions starting in the half-open range [range, limit). A session
                // starting exactly at limit is left out.
                if (!session.period.start.isBefore(range) && session.period.start.isBefore(limit)) {
                    items.add(session)
                }
            }
            val summaryItems = items.sortedWith(EntryComparators(10)).map { entry ->
                val label = labels[entry.projectId]
                // A session with no end is measured up to fallbackEnd, which loadToday passes as
                // now. A negative length is clamped to 0 seconds.
                val end = entry.period.end ?: fallbackEnd
                SummaryItem(
                    entry.id,
                    label?.name ?: entry.projectId,
                    GeneralUtils.parseHexColor(label?.color),
                    entry.description,
                    maxOf(0L, Duration.between(entry.period.start, end).seconds),
                )
            }
            return SummaryResult(summaryItems.sumOf { it.seconds }, summaryItems)
        }
    }
}
