package unnamed

import android.app.PendingIntent

/** Short-text complication data: a short text, an optional title, what a screen reader says and the tap action. */
class ComplicationData2(
    val text: ComplicationTextData,
    val title: ComplicationTextData?,
    val contentDescription: ComplicationTextData?,
    val tapAction: PendingIntent?,
) {
    /** Always SHORT_TEXT. */
    val type: ComplicationType
        get() = ComplicationType.SHORT_TEXT
}
