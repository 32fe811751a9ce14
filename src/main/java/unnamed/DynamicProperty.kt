/*
 * Wraps one payload object fixed at construction, and each member acts on it by casting it back to
 * the type it expects. The animation members delegate to spring specs: approachAnimation, getItem
 * and the four VectorizedAnimationSpec overrides. Other kinds hold a long list, a set, a region, a
 * counter or a proto message that toString renders field by field. The timer methods form a chain:
 * handleTimerMessage parses the message under the Mutex payload, then either loads the current
 * state or calls dispatchTimer, which checks the registry callbacks and goes on to processResult
 * or awaitLaunch. Each step reads one of the three suspend suppliers in ValueTriple and maps
 * SuccessOutcome to TimerRunning and FailureOutcome to TimerError, wrapped in a TileStateResult.
 */
package unnamed

import android.graphics.Region
import android.view.View
import java.util.Collections
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.sync.Mutex

/**
 * The kind byte decides what payload holds and which members apply: 7 is a MutableLongList, 26 an
 * array of FloatSpringSpec, 27 a single FloatSpringSpec, 29 a VectorizedFloatAnimationSpec, 14 the
 * Mutex used by handleTimerMessage. Calling a member meant for another kind fails its cast with
 * ClassCastException.
 */
class DynamicProperty : ApproachAnimation, VectorizedAnimationSpec {
    /**
     * Set exactly once by every constructor and never changed afterward.
     */
    @JvmField
    val kind: Byte

    /**
     * Stays null only after the (type, flag) constructor, or after the (value, type) constructor
     * when value is null.
     */
    @JvmField
    var payload: Any? = null

    /**
     * The array is copied first, so later writes to the caller's array do not reach the list.
     * Example: values [4, 9] gives a list of capacity 2; the values are written at index 0 and
     * size becomes 2.
     */
    constructor(values: LongArray?) {
        kind = 7
        val list: MutableLongList
        if (values != null) {
            val elements = values.copyOf()
            list = MutableLongList(elements.size)
            // New elements go in at list.size, the end of its used range.
            val insertAt = list.size
            if (insertAt < 0) {
                RuntimeHelpers.throwIndexOutOfBoundsException("")
                throw NullPointerException()
            }
            if (elements.size != 0) {
                val required = elements.size + insertAt
                var storage = list.content
                if (storage.size < required) {
                    // New capacity is the larger of the required size and one and a half times the
                    // old one; for example, an old capacity of 4 and a required size of 5 give
                    // max(5, 6) = 6.
                    storage = storage.copyOf(Math.max(required, storage.size * 3 / 2))
                    list.content = storage
                }
                val size = list.size
                // Shift the existing tail to make room for the new elements.
                if (insertAt != size) {
                    storage.copyInto(storage, elements.size + insertAt, insertAt, size)
                }
                elements.copyInto(storage, insertAt, 0, elements.size)
                list.size += elements.size
            }
        } else {
            // A null array still yields a list payload, MutableLongList(16), never a null payload.
            list = MutableLongList(16)
        }
        payload = list
    }

    /**
     * The extra argument is not stored; only the proto and the given type are kept.
     */
    constructor(proto: ProtoMessage, extra: LayoutFingerprint?, type: Byte) {
        kind = type
        payload = proto
    }

    constructor(value: Any?, type: Byte) {
        kind = type
        payload = value
    }

    constructor(dampingRatio: Float, stiffness: Float, threshold: AnimationVector?) {
        kind = 29
        // A non-null threshold gives a kind-26 holder with one spring per index, and a null one
        // gives a kind-27 holder with one shared spring; either holder is then wrapped in the
        // VectorizedFloatAnimationSpec.
        val animations = if (threshold != null) DynamicProperty(threshold, dampingRatio, stiffness) else DynamicProperty(dampingRatio, stiffness)
        payload = VectorizedFloatAnimationSpec(animations)
    }

    constructor(type: Byte) {
        kind = type
        // For example, type 14 yields the Mutex that handleTimerMessage casts payload to; any type
        // not listed gets a MutableInt starting at 0.
        when (type.toInt()) {
            3 -> payload = LinkedHashSet<Any?>()
            5 -> payload = Region()
            14 -> {
                val mutex = Mutex()
                payload = mutex
            }
            else -> payload = MutableInt(0)
        }
    }

    constructor(source: y30) {
        kind = 9
        payload = fa(qf2.a, source)
    }

    constructor(view: View) {
        kind = 8
        payload = MessageBuilder(view, null, 8.toByte())
    }

    constructor(type: Byte, flag: Boolean) {
        // The flag is ignored, and payload is left null.
        kind = type
    }

    constructor(threshold: AnimationVector, dampingRatio: Float, stiffness: Float) {
        kind = 26
        val count = threshold.size()
        // There is one FloatSpringSpec per index up to threshold.size(), each using the threshold
        // value at that index.
        payload = Array(count) { index -> FloatSpringSpec(dampingRatio, stiffness, threshold[index]) }
    }

    constructor(dampingRatio: Float, stiffness: Float) {
        kind = 27
        // The threshold is fixed at 0.01f whatever the caller's values are.
        payload = FloatSpringSpec(dampingRatio, stiffness, 0.01f)
    }

    override fun isInfinite(): Boolean {
        return false
    }

    /**
     * The animation starts at 0 with the given velocity and aims at the size of offset in the
     * direction of the velocity. For example, offset -120 with velocity 800 aims at 120, and a
     * velocity of 0 gives signum 0 and a target of 0.
     */
    override suspend fun approachAnimation(scope: ScrollSession, offset: Float, velocity: Float, onStep: AnimationStepCallback): ValueWithVelocity {
        val state = ApproachAnimations.startState(0.0f, velocity, 28)
        val distance = Math.abs(offset)
        return ApproachAnimations.animateWithTarget(scope, Math.signum(velocity) * distance, offset, state, payload as AnimationSpec, onStep)
    }

    /**
     * Reads sources.first; a successful null entry still gives TimerRunning(null), and an outcome
     * of any other type throws NoWhenBranchMatchedException.
     */
    suspend fun loadState(sources: ValueTriple): TimerState {
        val result = (sources.first as suspend () -> Outcome<SessionEntry?>)()
        if (result is SuccessOutcome<*>) {
            return TimerRunning(result.value as SessionEntry?)
        }
        if (result is FailureOutcome) {
            return TimerError(result.error)
        }
        throw NoWhenBranchMatchedException()
    }

    /**
     * Kind 26 picks the spring for that index, and an index outside the array throws; kind 27
     * returns the same spring for every index.
     */
    fun getItem(index: Int): FloatAnimationSpec {
        return when (kind.toInt()) {
            26 -> (payload as Array<FloatSpringSpec>)[index]
            27 -> payload as FloatSpringSpec
            else -> payload as FloatAnimationSpec
        }
    }

    /**
     * Reads sources.second instead of sources.first, and marks the result with the flag.
     */
    suspend fun awaitResult(sources: ValueTriple): TileStateResult {
        val result = (sources.second as suspend () -> Outcome<SessionEntry>)()
        if (result is SuccessOutcome<*>) {
            // The flag in TileStateResult is true only when the result is a FailureOutcome.
            return TileStateResult(TimerRunning(result.value as SessionEntry?), false)
        }
        if (result is FailureOutcome) {
            return TileStateResult(TimerError(result.error), true)
        }
        throw NoWhenBranchMatchedException()
    }

    suspend fun handleTimerMessage(message: String?, registry: MessageBuilder, preferCurrent: Boolean, sources: ValueTriple): TileStateResult {
        val mutex = payload as Mutex
        mutex.lock(null)
        try {
            // Messages have the form "start_timer:<id>" or "stop_timer:<id>".
            val command: TimerCommand?
            if (message != null) {
                // Only the first colon splits the message. For example, "start_timer:42" gives
                // START with id "42", and "start_timer:a:b" gives id "a:b". The message
                // "stop_timer:" has an empty id and "pause:7" has no known action, so both give a
                // null command, as does text with no colon.
                val separator = message.indexOf(":")
                val timerId = if (separator >= 0) message.substring(separator + 1) else ""
                val action: TimerAction? = if (separator >= 0) {
                    val name = message.substring(0, separator)
                    if (name == "start_timer") TimerAction.START else if (name == "stop_timer") TimerAction.STOP else null
                } else {
                    null
                }
                command = if (action != null && timerId.length > 0) TimerCommand(action, timerId) else null
            } else {
                command = null
            }
            if (command == null) {
                // A null or unparsable message only reports the current state. The flag here stays
                // false even when loadState returns a TimerError.
                return TileStateResult(loadState(sources), false)
            }
            return dispatchTimer(command, registry, preferCurrent, sources)
        } finally {
            mutex.unlock(null)
        }
    }

    suspend fun dispatchTimer(command: TimerCommand, registry: MessageBuilder, preferCurrent: Boolean, sources: ValueTriple): TileStateResult {
        // If registry.fingerprint already reports this id, the command is skipped and the current
        // state is loaded. Otherwise the id is passed to registry.proto before dispatch.
        val known = (registry.fingerprint as SettingsCallback).invoke(command.id) as Boolean
        if (known) {
            return TileStateResult(loadState(sources), false)
        }
        (registry.proto as SettingsCallback).invoke(command.id)
        // This branch depends on the declaration order of TimerAction, so reordering its constants changes
        // which path runs.
        return when (command.action.ordinal) {
            0 -> processResult(preferCurrent, sources)
            1 -> awaitLaunch(sources)
            else -> throw NoWhenBranchMatchedException()
        }
    }

    suspend fun processResult(preferCurrent: Boolean, sources: ValueTriple): TileStateResult {
        // A non-null current value is returned directly. A null one falls back to awaiting
        // sources.second.
        if (!preferCurrent) {
            // When preferCurrent is false, a failure from loadState comes back with the flag
            // false, unlike the true flag on the failure path below.
            return TileStateResult(loadState(sources), false)
        }
        val result = (sources.first as suspend () -> Outcome<SessionEntry?>)()
        if (result !is SuccessOutcome<*>) {
            if (result is FailureOutcome) {
                return TileStateResult(TimerError(result.error), true)
            }
            throw NoWhenBranchMatchedException()
        }
        val current = result.value as SessionEntry?
        if (current != null) {
            return TileStateResult(TimerRunning(current), false)
        }
        return awaitResult(sources)
    }

    override fun getValueFromNanos(playTimeNanos: Long, initialValue: AnimationVector, targetValue: AnimationVector, initialVelocity: AnimationVector): AnimationVector {
        // Each of the four VectorizedAnimationSpec overrides passes its arguments unchanged to the
        // wrapped spec built by the three-argument float constructor.
        return (payload as VectorizedFloatAnimationSpec).getValueFromNanos(playTimeNanos, initialValue, targetValue, initialVelocity)
    }

    suspend fun awaitLaunch(sources: ValueTriple): TileStateResult {
        val result = (sources.third as suspend () -> Outcome<Unit>)()
        if (result is SuccessOutcome<*>) {
            // Any value carried by a SuccessOutcome is dropped, and TimerRunning(null) is reported.
            return TileStateResult(TimerRunning(null), false)
        }
        if (result is FailureOutcome) {
            return TileStateResult(TimerError(result.error), true)
        }
        throw NoWhenBranchMatchedException()
    }

    override fun getVelocityFromNanos(playTimeNanos: Long, initialValue: AnimationVector, targetValue: AnimationVector, initialVelocity: AnimationVector): AnimationVector {
        return (payload as VectorizedFloatAnimationSpec).getVelocityFromNanos(playTimeNanos, initialValue, targetValue, initialVelocity)
    }

    override fun getEndVelocity(initialValue: AnimationVector, targetValue: AnimationVector, initialVelocity: AnimationVector): AnimationVector {
        return (payload as VectorizedFloatAnimationSpec).getEndVelocity(initialValue, targetValue, initialVelocity)
    }

    override fun getDurationNanos(initialValue: AnimationVector, targetValue: AnimationVector, initialVelocity: AnimationVector): Long {
        return (payload as VectorizedFloatAnimationSpec).getDurationNanos(initialValue, targetValue, initialVelocity)
    }

    /**
     * Only kinds 0, 10, 16, 17, 18, 22, 23 and 24 render their proto; any other kind uses the
     * default Any.toString.
     */
    override fun toString(): String {
        return when (kind.toInt()) {
            0 -> {
                val builder = StringBuilder("LottieColorForSlot{sid=")
                val colorSlot = payload as ColorForSlotProto
                builder.append(colorSlot.sid).append(", color=").append(if (colorSlot.hasColor()) ColorValue.of(colorSlot.color) else null).append("}")
                    .toString()
            }
            10 -> {
                val builder = StringBuilder("State{lastClickableId=")
                val state = payload as StateProto
                val prefix = builder.append(state.lastClickableId).append(", keyToValueMapping=")
                val mapping = HashMap<Any?, Any?>()
                // Each value becomes a fixed value of the first field found set, in the order
                // checked here. A value with no field set throws, so toString itself can throw
                // IllegalStateException.
                for (entry in (state.idToValueMap as Map<*, *>).entries) {
                    val key = AppDataKey(entry.key as String)
                    val value = entry.value as MapValueProto
                    val converted: Any
                    if (value.hasStringVal()) {
                        converted = FixedString(value.stringVal, null)
                    } else if (value.hasInt32Val()) {
                        converted = FixedInt32(value.int32Val)
                    } else if (value.hasFloatVal()) {
                        converted = FixedFloat(value.floatVal, null)
                    } else if (value.hasBoolVal()) {
                        converted = FixedBool(value.boolVal)
                    } else if (value.hasColorVal()) {
                        converted = FixedColor(value.colorVal, null)
                    } else if (value.hasDurationVal()) {
                        converted = FixedDuration(value.durationVal)
                    } else {
                        if (!value.hasInstantVal()) {
                            throw IllegalStateException("Proto was not a recognised instance of DynamicDataValue")
                        }
                        converted = FixedInstant(value.instantVal)
                    }
                    mapping[key] = converted
                }
                // The map is a HashMap, so the printed order of entries follows its iteration
                // order rather than the order in the proto.
                prefix.append(Collections.unmodifiableMap(mapping)).append("}").toString()
            }
            16 -> {
                val timeInterval = payload as TimeIntervalProto
                "TimeInterval{startMillis=" + timeInterval.startMillis + ", endMillis=" + timeInterval.endMillis + "}"
            }
            17 -> {
                val builder = StringBuilder("Timeline{timelineEntries=")
                val entries = ArrayList<Any?>()
                for (entry in (payload as TimelineMessage).timelineEntriesList as Iterable<*>) {
                    // Each entry is wrapped as kind 18, so its text comes from the TimelineEntry
                    // branch below.
                    entries.add(DynamicProperty(entry as TimelineEntryMessage, 18.toByte()))
                }
                builder.append(Collections.unmodifiableList(entries)).append("}").toString()
            }
            18 -> {
                val builder = StringBuilder("TimelineEntry{validity=")
                val timelineEntry = payload as TimelineEntryMessage
                // An absent validity or layout is appended as "null"; a present validity is
                // wrapped as kind 16 and printed by the TimeInterval branch.
                val validity = if (timelineEntry.hasValidity()) DynamicProperty(timelineEntry.validity, 16.toByte()) else null
                val withValidity = builder.append(validity).append(", layout=")
                val layout = if (timelineEntry.hasLayout()) PropertyHolder(timelineEntry.layout, 22.toByte()) else null
                withValidity.append(layout).append("}").toString()
            }
            22 -> {
                val builder = StringBuilder("BoolProp{value=")
                val boolProp = payload as BoolProp
                builder.append(boolProp.value).append(", dynamicValue=").append(if (boolProp.hasDynamicValue()) DynamicExpressionPrinter.printBool(boolProp.dynamicValue) else null).append("}")
                    .toString()
            }
            23 -> {
                val builder = StringBuilder("FloatProp{value=")
                val floatProp = payload as FloatProp
                builder.append(floatProp.value).append(", dynamicValue=").append(if (floatProp.hasDynamicValue()) DynamicExpressionPrinter.printFloat(floatProp.dynamicValue) else null).append("}")
                    .toString()
            }
            24 -> "Int32Prop{value=" + (payload as OptionalValueMessage).value + "}"
            else -> super.toString()
        }
    }

    companion object {
        @JvmStatic
        fun ofFloatProp(proto: FloatProp): DynamicProperty {
            return DynamicProperty(proto, null, 23.toByte())
        }
    }
}
