package unnamed

/** Ends a scroll by settling the list, called with an explicit continuation. */
interface FlingHandler {
    fun settle(session: ScrollSession?, velocity: Float, unused: Any?, target: ScrollTarget, completion: Completion<Any?>): Any?
}
