package unnamed

/** The two inputs a predicate is called with: first read on demand, second a state cell. */
interface PredicateInputs {
    val first: Reader
    val second: MutableValue

    /** A value read on demand. */
    interface Reader {
        fun read(): Any?
    }
}
