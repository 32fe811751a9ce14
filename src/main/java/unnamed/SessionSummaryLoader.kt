package unnamed

import java.time.Duration
import java.time.Instant
import java.time.ZoneId

class SessionSummaryLoader(
    val repository: ItemRepository,
    clock: Clock,
) : BaseLoader() {
    val clock: ClockSource = clock
    val dispatcher: SummaryMapper = DefaultSummaryMapper.INSTANCE
    val zone: ZoneId = ZoneId.systemDefault()
    val _filters: MutableValue = Factories.mutableValueOf(EmptySummaryState.INSTANCE)
    val filterStateHolder = StateHolder(_filters)
    var observationRecord: SessionRecord? = null

    suspend fun loadSessions(): List<SessionEntry> {
        val result = repository.loadCached()
        return when (result) {
            is SuccessOutcome -> result.data as List<SessionEntry>
            is FailureOutcome -> emptyList()
        }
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
                // Keeps sessions whose start is in the half-open window [range, limit). A start
                // equal to range is kept and a start equal to limit is dropped.
                if (!session.span.start.isBefore(range) && session.span.start.isBefore(limit)) {
                    items.add(session)
                }
            }
            val summaryItems = items.sortedWith(EntryComparators(10)).map { entry ->
                val label = labels[entry.message]
                // A session with no end is measured up to fallbackEnd.
                val end = entry.span.end ?: fallbackEnd
                // Negative durations clamp to zero. For example, a start at 100 s and an end at 40
                // s count 0, not -60.
                SummaryItem(
                    entry.id,
                    label?.name ?: entry.message,
                    GeneralUtils.parseHexColor(label?.color),
                    entry.description,
                    maxOf(0L, Duration.between(entry.span.start, end).seconds),
                )
            }
            // The total is the sum of the clamped per-item seconds.
            return SummaryResult(summaryItems.sumOf { it.seconds }, summaryItems)
        }
    }
}
