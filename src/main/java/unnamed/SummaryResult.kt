package unnamed

/** Today's summary: the total of its lines' seconds and the lines themselves. */
data class SummaryResult(val totalSeconds: Long, val items: List<SummaryItem>)

/** One line of the summary: an entry with its project's name and colour and its counted seconds. */
data class SummaryItem(
    val id: String,
    val name: String?,
    val color: ColorValue?,
    val description: String?,
    val seconds: Long,
)
