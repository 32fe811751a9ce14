package unnamed

/** A tile click parsed from "start_timer:<id>" or "stop_timer:<id>". */
class TimerCommand(@JvmField val action: TimerAction, @JvmField val id: String)

/** The two tile click actions; DynamicProperty.dispatchTimer switches on their order. */
enum class TimerAction { START, STOP }
