/*
 * Runs three suspend blocks as one hand-driven coroutine state machine. mode picks the body that
 * invokeSuspend runs, label records where to resume, and state, source and target carry the scope,
 * the first candidate and extra values across suspensions. invoke makes a fresh copy through
 * create, which stores the scope in state, and starts that copy. Mode 0 stores in a holder's state
 * cell the offset between the first down and a later all-up event. Mode 1 passes the first event
 * to trackSource or trackOwner. Mode 2 follows the first candidate through matching changes, runs
 * a session action once movement exceeds a distance, and consumes the rest.
 */
package unnamed

// One class for three suspend blocks; mode selects which one runs.
class TrackingSuspendLambda : SuspendBlock, PairFunction {

    /**
     * Resume point of the running body; any label a mode does not handle throws
     * IllegalStateException.
     */
    var label: Byte = 0
    /**
     * Holds the Scope set by create; mode 1 clears it to null just before handing off to a
     * tracker.
     */
    var state: Any? = null
    val mode: Byte
    /**
     * In mode 1 these hold the location source and target; in modes 0 and 2 they keep the first
     * candidate and the released candidate or dispatch across a suspension.
     */
    var source: Any? = null
    var target: Any? = null
    val owner: Any?

    constructor(
        source: LocationSource,
        target: Target,
        owner: Owner,
        completion: Completion<*>?
    ) : super(2, completion) {
        // source and target are kept so that create can copy them into each new instance.
        mode = 1
        this.source = source
        this.target = target
        this.owner = owner
    }

    /**
     * Used for modes 0 and 2, where source and target start out null.
     */
    constructor(owner: Any?, completion: Completion<*>?, mode: Byte) : super(2, completion) {
        this.mode = mode
        this.owner = owner
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // p1 becomes the scope stored by create; the work runs on a new instance, so this object
        // only serves as a template.
        val scope = p1 as Scope?
        val completion = p2 as Completion<*>?
        return when (mode.toInt()) {
            0 -> {
                (create(completion, scope) as TrackingSuspendLambda)
                    .invokeSuspend(Suspended.INSTANCE)
            }

            1 -> {
                (create(completion, scope) as TrackingSuspendLambda)
                    .invokeSuspend(Suspended.INSTANCE)
            }

            else -> {
                (create(completion, scope) as TrackingSuspendLambda)
                    .invokeSuspend(Suspended.INSTANCE)
            }
        }
    }

    override fun create(completion: Completion<*>?, value: Any?): Completion<*> {
        val lambda = when (mode.toInt()) {
            0 -> {
                TrackingSuspendLambda(owner as Holder, completion, 0)
            }

            1 -> {
                TrackingSuspendLambda(
                    source as LocationSource,
                    target as Target,
                    owner as Owner,
                    completion
                )
            }

            else -> {
                // Any mode other than 0 or 1 produces a mode 2 instance.
                TrackingSuspendLambda(owner as Session, completion, 2)
            }
        }
        // The value passed in, the scope from invoke, becomes the new instance's state.
        lambda.state = value
        return lambda
    }

    override fun invokeSuspend(result: Any?): Any? {
        return when (mode.toInt()) {
            0 -> invokeHolder(result)
            1 -> invokeSnapshot(result)
            else -> invokeSession(result)
        }
    }

    /**
     * Label 0 starts by awaiting the first candidate with awaitFirst(false), label 1 resumes with
     * that candidate, and label 2 resumes with a later event.
     */
    private fun invokeHolder(result: Any?): Any? {
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        val holder = owner as Holder
        val stateCell = holder.stateCell
        val scope: Scope
        val firstSignal: Candidate
        var released: Candidate?
        var event: Any?
        when (label.toInt()) {
            0, 1 -> {
                val down: Any?
                if (label.toInt() == 0) {
                    // The failure check runs before any field is read, so a failed resume surfaces
                    // as an exception instead of a bad cast.
                    ResultChecks.rethrowFailure(result)
                    scope = state as Scope
                    state = scope
                    label = 1
                    down = Probe.awaitFirst(scope, false, Dispatch.Initial, this)
                    if (down === suspended) {
                        return suspended
                    }
                } else {
                    scope = state as Scope
                    ResultChecks.rethrowFailure(result)
                    down = result
                }
                firstSignal = down as Candidate
                // The cell reads zero from the first candidate until an all-up event is seen.
                stateCell.setValue(Offset(0L))
                released = null
                // These fields are saved before label 2 so that branch 2 can restore them on
                // resume.
                state = scope
                source = firstSignal
                target = released
                label = 2
                event = scope.awaitEvent(Dispatch.Initial, this)
                if (event === suspended) {
                    return suspended
                }
            }

            2 -> {
                released = target as Candidate?
                firstSignal = source as Candidate
                scope = state as Scope
                ResultChecks.rethrowFailure(result)
                event = result
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Wait until every change of an event is up, then store the offset from the first down
        while (true) {
            val snapshot = event as Snapshot
            val changes = snapshot.changes
            val size = changes.size
            var index = 0
            while (true) {
                if (index >= size) {
                    // Reached only when every change is up; for two changes that are both up, the
                    // first one is used, while a single change still down leaves released null and
                    // another event is awaited.
                    released = snapshot.changes[0]
                    break
                }
                if (!Tracker.isUp(changes[index])) {
                    break
                }
                index++
            }
            val tick = released
            if (tick != null) {
                // The stored offset is the difference between the released change's position and
                // the first candidate's position.
                val offset = Offset.difference(tick.position, firstSignal.position)
                stateCell.setValue(Offset(offset))
                return Suspended.INSTANCE
            }
            state = scope
            source = firstSignal
            target = released
            label = 2
            event = scope.awaitEvent(Dispatch.Initial, this)
            if (event === suspended) {
                return suspended
            }
        }
    }

    /**
     * Label 0 awaits the next event, label 1 resumes with it, and labels 2 and 3 are resumptions
     * after a tracker hand-off that simply finish.
     */
    private fun invokeSnapshot(result: Any?): Any? {
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        val scope: Scope
        val event: Any?
        when (label.toInt()) {
            0 -> {
                ResultChecks.rethrowFailure(result)
                scope = state as Scope
                state = scope
                label = 1
                event = Tracker.awaitNext(scope, this)
                if (event === suspended) {
                    return suspended
                }
            }

            1 -> {
                scope = state as Scope
                ResultChecks.rethrowFailure(result)
                event = result
            }

            2, 3 -> {
                ResultChecks.rethrowFailure(result)
                return Suspended.INSTANCE
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        val initial = event as Snapshot
        // A pressed event whose flags hit the mask goes to trackSource only if none of its changes
        // is consumed; a consumed change breaks out and falls through.
        if (Tracker.isPressed(initial) && (initial.flags and 0x21) != 0) {
            val items = initial.changes
            val size = items.size
            var index = 0
            while (true) {
                if (index >= size) {
                    val locationSource = source as LocationSource
                    val locationTarget = target as Target
                    // state is cleared because labels 2 and 3 never read it on resume.
                    state = null
                    label = 2
                    if (Tracker.trackSource(scope, locationSource, locationTarget, initial, this) === suspended) {
                        return suspended
                    }
                    return Suspended.INSTANCE
                }
                if (items[index].isConsumed()) {
                    break
                }
                index++
            }
        }
        // Only unpressed events reach trackOwner; a pressed event with a consumed change ends here
        // without tracking.
        if (!Tracker.isPressed(initial)) {
            val trackedOwner = owner as Owner
            state = null
            label = 3
            if (Tracker.trackOwner(scope, trackedOwner, initial, this) === suspended) {
                return suspended
            }
        }
        return Suspended.INSTANCE
    }

    /**
     * Label 0 awaits the first candidate with awaitFirst(true), label 1 resumes with it, label 2
     * resumes inside the tracking loop, and label 3 resumes inside the draining loop.
     */
    private fun invokeSession(result: Any?): Any? {
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        val session = owner as Session
        val scope: Scope
        val firstSignal: Candidate
        // Stays null once the successor has been consumed and only the release remains
        val eventType: Dispatch?
        var event: Any?
        when (label.toInt()) {
            0, 1 -> {
                val down: Any?
                if (label.toInt() == 0) {
                    ResultChecks.rethrowFailure(result)
                    scope = state as Scope
                    state = scope
                    label = 1
                    down = Probe.awaitFirst(scope, true, Dispatch.Initial, this)
                    if (down === suspended) {
                        return suspended
                    }
                } else {
                    scope = state as Scope
                    ResultChecks.rethrowFailure(result)
                    down = result
                }
                firstSignal = down as Candidate
                val type = firstSignal.type
                val position = firstSignal.position
                // Any other candidate type ends the block at once.
                if (type != 3 && type != 4) {
                    return Suspended.INSTANCE
                }
                // The position packs the float bits of x and y into its upper and lower halves
                val x = (position shr 32).toInt()
                val y = (position and 0xffffffffL).toInt()
                // The bounds size packs width and height the same way; with a width of 100, x =
                // 50f counts as inside and x = -1f as outside.
                val inside = Float.fromBits(x) >= 0.0f &&
                    Float.fromBits(x) < (scope.bounds.size shr 32).toInt() &&
                    Float.fromBits(y) >= 0.0f &&
                    Float.fromBits(y) < (scope.bounds.size and 0xffffffffL).toInt()
                // Dispatch.Main is used only when the session is inactive and the first position
                // lies outside the bounds.
                eventType = if (!session.active && !inside) Dispatch.Main else Dispatch.Initial
                state = scope
                source = firstSignal
                target = eventType
                label = 2
                event = scope.awaitEvent(eventType, this)
                if (event === suspended) {
                    return suspended
                }
            }

            2 -> {
                eventType = target as Dispatch
                firstSignal = source as Candidate
                scope = state as Scope
                ResultChecks.rethrowFailure(result)
                event = result
            }

            3 -> {
                eventType = null
                firstSignal = source as Candidate
                scope = state as Scope
                ResultChecks.rethrowFailure(result)
                event = result
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        if (eventType != null) {
            while (true) {
                val snapshot = event as Snapshot
                val changes = snapshot.changes
                val size = changes.size
                var successor: Candidate? = null
                for (index in 0 until size) {
                    val tick = changes[index]
                    if (!tick.isConsumed() &&
                        IdMatcher.matches(tick.id, firstSignal.id) &&
                        tick.pressed
                    ) {
                        successor = tick
                        break
                    }
                }
                // Tracking ends when no pressed, unconsumed change with a matching id remains,
                // when the uptime gap reaches the configured timeout, or when the snapshot type is
                // 2; with a timeout of 500, a successor 600 later ends it.
                if (successor == null ||
                    successor.uptime - firstSignal.uptime >= scope.config().timeout() ||
                    snapshot.type == 2
                ) {
                    return Suspended.INSTANCE
                }
                // Moving past maxDistance activates the session if needed, runs its action once,
                // consumes the successor, and moves on to the draining loop under label 3.
                if (Offset.length(Offset.difference(successor.position, firstSignal.position)) >
                    scope.config().maxDistance()
                ) {
                    if (!session.active) {
                        Guard.activate(session)
                    }
                    session.action.run()
                    successor.consume()
                    state = scope
                    source = firstSignal
                    target = null
                    label = 3
                    event = scope.awaitEvent(Dispatch.Initial, this)
                    if (event === suspended) {
                        return suspended
                    }
                    // Leaves the tracking loop with the new event so the draining loop below
                    // handles it.
                    break
                }
                // Within the distance, the next event is awaited with the same dispatch.
                state = scope
                source = firstSignal
                target = eventType
                label = 2
                event = scope.awaitEvent(eventType, this)
                if (event === suspended) {
                    return suspended
                }
            }
        }
        // Consume every further matching change until none is left
        while (true) {
            val changes = (event as Snapshot).changes
            val size = changes.size
            var successor: Candidate? = null
            for (index in 0 until size) {
                val tick = changes[index]
                if (!tick.isConsumed() &&
                    IdMatcher.matches(tick.id, firstSignal.id) &&
                    tick.pressed
                ) {
                    successor = tick
                    break
                }
            }
            // The block finishes on the first event that has no pressed, unconsumed change with a
            // matching id.
            if (successor == null) {
                break
            }
            successor.consume()
            state = scope
            source = firstSignal
            target = null
            label = 3
            event = scope.awaitEvent(Dispatch.Initial, this)
            if (event === suspended) {
                return suspended
            }
        }
        return Suspended.INSTANCE
    }
}
