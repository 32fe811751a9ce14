package unnamed

/** A two-argument kotlin function, called as invoke. */
typealias Callback2<P1, P2, R> = Function2<P1, P2, R>
