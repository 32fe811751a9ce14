package unnamed

import android.support.wearable.complications.ComplicationText

/** A text field of complication data, held as the wire text a watch face reads. */
sealed interface ComplicationTextData {
    val delegate: ComplicationText

    /** The text shown at the given time (epoch millis). */
    fun getTextAt(dateTimeMillis: Long): CharSequence? = delegate.getTextAt(dateTimeMillis)
}
