package unnamed

/** A growable list of longs: content holds the elements, size the number in use. */
class MutableLongList(capacity: Int) {
    @JvmField
    var content: LongArray = LongArray(capacity)

    @JvmField
    var size: Int = 0
}

/** Index checks. */
object RuntimeHelpers {
    @JvmStatic
    fun throwIndexOutOfBoundsException(message: String) {
        throw IndexOutOfBoundsException(message)
    }
}

/** A mutable int, the payload of DynamicProperty's other byte kinds. */
class MutableInt(@JvmField var value: Int)

/** A source of DynamicProperty kind 9. */
interface y30

/** DynamicProperty kind 9: a source with its default. */
class fa(@JvmField val defaultValue: Any?, @JvmField val source: y30)

/** The default that DynamicProperty kind 9 pairs with its source. */
object qf2 {
    @JvmField
    val a: Any? = null
}
