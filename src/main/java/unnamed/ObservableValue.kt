package unnamed

/** The state cell under the name the lazy-list state uses. */
typealias ObservableValue = MutableValue
