package unnamed

/** The key of an app state value (AppDataKey). */
class AppDataKey(@JvmField val key: String) {
    override fun toString(): String = "AppDataKey{key=$key}"
}

/** A state string value (DynamicString). */
class FixedString(@JvmField val value: String, @JvmField val fingerprint: LayoutFingerprint?) {
    override fun toString(): String = "FixedString{value=$value}"
}

/** A state int value (DynamicInt32). */
class FixedInt32(@JvmField val value: Int) {
    override fun toString(): String = "FixedInt32{value=$value}"
}

/** A state float value (DynamicFloat). */
class FixedFloat(@JvmField val value: Float, @JvmField val fingerprint: LayoutFingerprint?) {
    override fun toString(): String = "FixedFloat{value=$value}"
}

/** A state bool value (DynamicBool). */
class FixedBool(@JvmField val value: Boolean) {
    override fun toString(): String = "FixedBool{value=$value}"
}

/** A state colour value (DynamicColor). */
class FixedColor(@JvmField val argb: Int, @JvmField val fingerprint: LayoutFingerprint?) {
    override fun toString(): String = "FixedColor{argb=$argb}"
}

/** A state duration value in seconds (DynamicDuration). */
class FixedDuration(@JvmField val seconds: Long) {
    override fun toString(): String = "FixedDuration{seconds=$seconds}"
}

/** A state instant value in epoch seconds (DynamicInstant). */
class FixedInstant(@JvmField val epochSeconds: Long) {
    override fun toString(): String = "FixedInstant{epochSeconds=$epochSeconds}"
}

/** Prints dynamic expressions: printBool a DynamicBool, printFloat a DynamicFloat. */
object DynamicExpressionPrinter {
    @JvmStatic
    fun printBool(proto: DynamicValue): String = "DynamicBool{}"

    @JvmStatic
    fun printFloat(proto: DynamicValue): String = "DynamicFloat{}"
}
