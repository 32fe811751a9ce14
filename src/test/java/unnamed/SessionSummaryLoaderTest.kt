/*
 * Calls SessionSummaryLoader.summarize directly with made-up entries and project labels. The
 * arguments are the window start, the window limit, and an end instant used for entries still
 * running.
 */
package unnamed

import java.time.Instant
import org.junit.Assert.assertEquals
import org.junit.Test

class SessionSummaryLoaderTest {
    private val day = Instant.parse("2026-11-03T00:00:00Z")
    private fun at(seconds: Long) = day.plusSeconds(seconds)
    /**
     * Each entry gets description "d-" plus its id and project "p" unless another is given.
     */
    private fun entry(id: String, start: Instant, end: Instant?, project: String? = "p") =
        SessionEntry(id, project, null, "d-$id", EntryInterval(start, end))

    @Test
    fun keepsStartsInTheHalfOpenWindowInStartOrder() {
        val limit = at(86_400)
        // The window is [day, limit). "at-limit" starts exactly at the limit and is dropped.
        // "before" starts 60 s before the day and is dropped even though it ends inside the
        // window. The two kept entries come out in start order, and their durations are 30 + 60 =
        // 90 s.
        val result = SessionSummaryLoader.summarize(
            listOf(
                entry("at-limit", limit, limit.plusSeconds(60)),
                entry("later", at(7_200), at(7_260)),
                entry("before", at(-60), at(60)),
                entry("at-range", day, at(30)),
            ),
            mapOf("p" to LabelEntry("p", "Website", "#03A9F4")),
            day, limit, limit,
        )
        assertEquals(listOf("at-range", "later"), result.items.map { it.id })
        assertEquals(listOf("Website", "Website"), result.items.map { it.name })
        // "#03A9F4" becomes the opaque ARGB 0xFF03A9F4 shifted into the upper 32 bits.
        assertEquals(ColorValue(0xFF03A9F4L shl 32), result.items[0].color)
        assertEquals(90L, result.totalSeconds)
    }

    @Test
    fun runningEntriesEndAtFallbackAndNegativeDurationsCountZero() {
        val result = SessionSummaryLoader.summarize(
            listOf(entry("running", at(100), null, "unknown"), entry("backwards", at(200), at(140))),
            emptyMap(), day, at(86_400), at(400),
        )
        // The running entry ends at the fallback instant: 400 − 100 = 300 s. The backwards entry
        // gives 140 − 200 = −60, which counts as 0.
        assertEquals(listOf(300L, 0L), result.items.map { it.seconds })
        // An unknown project is named by its id and has no colour.
        assertEquals("unknown", result.items[0].name)
        assertEquals(null, result.items[0].color)
        assertEquals(300L, result.totalSeconds)
    }
}
