package unnamed

/** The key of an app state value (AppDataKey). */
class kd(@JvmField val key: String) {
    override fun toString(): String = "AppDataKey{key=$key}"
}

/** A state string value (DynamicString). */
class wg0(@JvmField val value: String, @JvmField val fingerprint: LayoutFingerprint?) {
    override fun toString(): String = "FixedString{value=$value}"
}

/** A state int value (DynamicInt32). */
class vg0(@JvmField val value: Int) {
    override fun toString(): String = "FixedInt32{value=$value}"
}

/** A state float value (DynamicFloat). */
class tg0(@JvmField val value: Float, @JvmField val fingerprint: LayoutFingerprint?) {
    override fun toString(): String = "FixedFloat{value=$value}"
}

/** A state bool value (DynamicBool). */
class qg0(@JvmField val value: Boolean) {
    override fun toString(): String = "FixedBool{value=$value}"
}

/** A state colour value (DynamicColor). */
class rg0(@JvmField val argb: Int, @JvmField val fingerprint: LayoutFingerprint?) {
    override fun toString(): String = "FixedColor{argb=$argb}"
}

/** A state duration value in seconds (DynamicDuration). */
class ug0(@JvmField val seconds: Long) {
    override fun toString(): String = "FixedDuration{seconds=$seconds}"
}

/** A state instant value in epoch seconds (DynamicInstant). */
class sg0(@JvmField val epochSeconds: Long) {
    override fun toString(): String = "FixedInstant{epochSeconds=$epochSeconds}"
}

/** Prints dynamic expressions: t a DynamicBool, w a DynamicFloat. */
object r81 {
    @JvmStatic
    fun t(proto: DynamicValue): String = "DynamicBool{}"

    @JvmStatic
    fun w(proto: DynamicValue): String = "DynamicFloat{}"
}
