/*
 * Resumable coroutine body with two variants, chosen by the variant byte. invoke builds a fresh
 * instance through create and starts it. Before each suspending call the locals are saved into
 * value, items and results, and a resume label is stored in state, so that invokeSuspend can
 * restore them when it is re-entered. Variant 1 loops while the snap state asks for a snap: it
 * computes a pixel target from item indices, springs the animatable there, and may run a settle
 * animation while the target still scrolls forward. It ends by handing the session to the fling
 * handler's settle with zero velocity.
 */
package unnamed

// Variant 0 walks a list of items, variant 1 runs the snap animation of a list.
class ItemAnimationCoroutine(
    val primary: Any?,
    val secondary: Any?,
    completion: Completion<*>?,
    val variant: Byte,
) : SuspendBlock(2, completion), Callback2<Any?, Any?, Any?> {
    /**
     * Resume label: 0 on the first run, and otherwise the suspension point to continue from.
     * Values outside a variant's known labels are reported as a resume before invoke.
     */
    private var state: Byte = 0
    /**
     * These three fields carry locals across suspensions. For variant 1 they hold the session, the
     * index holder and the pending flag.
     */
    private var value: Any? = null
    private var items: Any? = null
    private var results: Any? = null

    override operator fun invoke(p1: Any?, p2: Any?): Any? {
        return when (variant.toInt()) {
            0 -> (create(p2 as Completion<*>?, p1) as ItemAnimationCoroutine).invokeSuspend(Unit)
            else -> {
                val session = p1 as ScrollSession
                (create(p2 as Completion<*>?, session) as ItemAnimationCoroutine).invokeSuspend(Unit)
            }
        }
    }

    /**
     * Copies primary and secondary with the new completion. Variant 0 stores the argument in
     * results as the starting accumulator, and variant 1 stores it in value as the ScrollSession.
     */
    override fun create(completion: Completion<*>?, argument: Any?): Completion<*> {
        return when (variant.toInt()) {
            0 -> {
                val ic = ItemAnimationCoroutine(primary as List<*>, secondary as ArrayList<*>, completion, 0)
                ic.results = argument
                ic
            }
            else -> {
                val ic = ItemAnimationCoroutine(primary as SnapAnimationState, secondary as FlingHandler, completion, 1)
                ic.value = argument
                ic
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (variant.toInt()) {
            0 -> {
                val list: MutableList<Any?>
                val iterator: Iterator<*>
                var acc: Any?
                when (state.toInt()) {
                    0 -> {
                        ResultChecks.rethrowFailure(result)
                        acc = results
                        list = secondary as ArrayList<Any?>
                        iterator = (primary as List<*>).iterator()
                    }
                    1 -> {
                        acc = value
                        iterator = items as Iterator<*>
                        list = results as MutableList<Any?>
                        ResultChecks.rethrowFailure(result)
                        if (result as Boolean) {
                            list.add(ItemEvent(1, null))
                            results = list
                            items = iterator
                            value = null
                            state = 2
                            throw NullPointerException()
                        }
                    }
                    2 -> {
                        iterator = items as Iterator<*>
                        list = results as MutableList<Any?>
                        ResultChecks.rethrowFailure(result)
                        acc = result
                    }
                    else -> {
                        Errors.reportInvalid("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Once the list is exhausted, the accumulator is the result.
                if (!iterator.hasNext()) {
                    return acc
                }
                if (iterator.next() == null) {
                    results = list
                    items = iterator
                    value = acc
                    state = 1
                    throw NullPointerException()
                }
                Errors.fail()
                return null
            }

            else -> {
                val handler = secondary as FlingHandler
                val snap = primary as SnapAnimationState
                val target = snap.scrollTarget
                val layout = snap.layout
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                var session: ScrollSession?
                var indexHolder: IntHolder? = null
                var pendingFlag: BooleanHolder? = null
                // True when execution continues right after the snap step animation.
                var resumed: Boolean
                // Label 1 restores the saved holders and skips the needsSnap check. Label 2
                // re-enters the loop from the top. Label 3 means the final settle has finished.
                when (state.toInt()) {
                    0 -> {
                        ResultChecks.rethrowFailure(result)
                        session = value as ScrollSession?
                        resumed = false
                    }
                    1 -> {
                        pendingFlag = results as BooleanHolder?
                        indexHolder = items as IntHolder?
                        session = value as ScrollSession?
                        ResultChecks.rethrowFailure(result)
                        resumed = true
                    }
                    2 -> {
                        session = value as ScrollSession?
                        ResultChecks.rethrowFailure(result)
                        resumed = false
                    }
                    3 -> {
                        ResultChecks.rethrowFailure(result)
                        return Unit
                    }
                    else -> {
                        Errors.reportInvalid("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                while (true) {
                    if (!resumed) {
                        // No snap is requested, so the saved fields are cleared, label 3 is set,
                        // and the handler settles the session from zero velocity.
                        if (!snap.needsSnap) {
                            value = null
                            items = null
                            results = null
                            state = 3
                            if (handler.settle(session, 0.0f, null, snap.scrollTarget, this) == suspended) {
                                return suspended
                            }
                            return Unit
                        }
                        // The request is cleared before animating, so a later true value starts
                        // another pass instead of being absorbed by this one.
                        snap.needsSnap = false
                        indexHolder = IntHolder()
                        pendingFlag = BooleanHolder()
                        pendingFlag.value = true
                    }
                    resumed = false
                    // After a resume from label 1 the same holders are reused. If the flag, which
                    // is shared with the step callbacks, is true again, another snap step runs.
                    val flag = pendingFlag!!
                    if (flag.value) {
                        val index = indexHolder!!
                        index.value = layout.currentIndex()
                        val targetIndex = snap.targetIndex
                        val baseOffset = snap.baseOffset
                        // Pixel distance to the target item plus its base offset, minus the
                        // viewport start. For example, item size 100, target index 5, current
                        // index 3, base offset 10 and start offset 0 give 100*2+10-0 = 210.
                        snap.targetOffset = layout.itemSize() * (targetIndex - layout.currentIndex()) + baseOffset -
                            layout.listState.viewport.startOffset()
                        flag.value = false
                        val current = FloatHolder()
                        current.value = (snap.animatable.valueState.getValue() as Number).toFloat()
                        // One spring is used while the target is still scrolling and can move
                        // forward, and the other spring otherwise.
                        val spec = if (target.isScrollInProgress() && target.canScrollForward()) {
                            AnimationSpecs.spring(0.0f, 200.0f, 0.1f, 1)
                        } else {
                            AnimationSpecs.spring(0.0f, 0.0f, 0.3f, 3)
                        }
                        val animatable = snap.animatable
                        // The end point is relative: it lies targetOffset away from the
                        // animatable's current value.
                        val endValue = current.value + snap.targetOffset
                        val hasVelocity = (snap.animatable.value() as Number).toFloat() != 0.0f
                        val step = SnapStepCallbacks(snap, current, handler, index, flag, session, 1)
                        // The locals are saved and the label is set before the call, because a
                        // suspended call resumes by re-entering invokeSuspend.
                        value = session
                        items = index
                        results = flag
                        state = 1
                        if (Animations.animateTo(animatable, endValue, spec, hasVelocity, step, this) == suspended) {
                            return suspended
                        }
                        // The animation finished without suspending, so the loop continues as if
                        // it had resumed at label 1.
                        resumed = true
                        continue
                    }
                    // With no new snap requested and the target still scrolling forward, a settle
                    // animation toward the same relative end runs under label 2. Otherwise the
                    // loop returns to the needsSnap check.
                    if (!snap.needsSnap && target.isScrollInProgress() && target.canScrollForward()) {
                        val current = FloatHolder()
                        current.value = (snap.animatable.valueState.getValue() as Number).toFloat()
                        val animatable = snap.animatable
                        val endValue = current.value + snap.targetOffset
                        val spec = SpringConfig(1, 0.1f)
                        val hasVelocity = (snap.animatable.value() as Number).toFloat() != 0.0f
                        val settle = SettleCallback(snap, current, handler, session)
                        value = session
                        items = null
                        results = null
                        state = 2
                        if (Animations.animateTo(animatable, endValue, spec, hasVelocity, settle, this) == suspended) {
                            return suspended
                        }
                    }
                }
            }
        }
    }
}
