package unnamed

import kotlinx.coroutines.Job

/** A loader's running job: kotlinx's Job. */
typealias SessionRecord = Job
