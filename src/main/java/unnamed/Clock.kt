package unnamed

/** The loaders' clock: the clock ItemRepository reads (now()). */
typealias Clock = Dispatcher

/** The clock a loader keeps. */
typealias ClockSource = Dispatcher
