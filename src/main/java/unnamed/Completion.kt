package unnamed

/** The continuation the state machines resume: exactly kotlin.coroutines.Continuation. */
typealias Completion<T> = kotlin.coroutines.Continuation<T>
