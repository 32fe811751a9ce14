package unnamed

import android.support.wearable.complications.ComplicationText

/** Text that reads the same at every time. */
class PlainTextData(override val delegate: ComplicationText) : ComplicationTextData
