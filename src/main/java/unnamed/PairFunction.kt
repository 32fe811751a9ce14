package unnamed

/** An untyped two-argument kotlin function, called as invoke. */
typealias PairFunction = Function2<Any?, Any?, Any?>
