package unnamed

import kotlinx.coroutines.sync.Mutex

// The shrunk names DynamicProperty.kt gives classes that have a name of their own.

typealias gm0 = ProtoMessage
typealias bg0 = LayoutFingerprint
typealias q72 = ScrollSession
typealias re1 = Mutex
typealias ld = ValueTriple
typealias ny0 = MessageBuilder
typealias eq2 = TimerState
typealias cq2 = TimerRunning
typealias lp2 = TileStateResult
typealias np2 = TimerCommand
typealias mp2 = TimerAction
typealias vo = SuccessOutcome<*>
typealias uo = FailureOutcome
typealias rg2 = StateProto
typealias b90 = MapValueProto
typealias gr2 = TimeIntervalProto
typealias kr2 = TimelineEntryMessage
typealias xv2 = BoolProp
typealias zv2 = FloatProp
typealias k12 = ColorForSlotProto
