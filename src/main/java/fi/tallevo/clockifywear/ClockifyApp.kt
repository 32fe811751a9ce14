package fi.tallevo.clockifywear

import android.app.Application
import unnamed.ClockifyApi

/** The Application: holds the app container, made once on first use. */
class ClockifyApp : Application() {
    val appContainer: ClockifyApi by lazy { ClockifyApi(this) }
}
