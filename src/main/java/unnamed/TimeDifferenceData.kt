package unnamed

import android.support.wearable.complications.ComplicationText

/** Text that shows the time between now and a reference period, so it changes as time passes. */
class TimeDifferenceData(override val delegate: ComplicationText) : ComplicationTextData
