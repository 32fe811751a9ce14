package unnamed

import androidx.lifecycle.ViewModel

/** The base of the loaders: lifecycle's ViewModel. */
typealias BaseLoader = ViewModel
