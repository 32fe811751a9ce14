package unnamed

/** A growable list of longs: a holds the elements, b the size (MutableLongList). */
class id1(capacity: Int) {
    @JvmField
    var a: LongArray = LongArray(capacity)

    @JvmField
    var b: Int = 0
}

/** Index checks. */
object c {
    @JvmStatic
    fun g(message: String) {
        throw IndexOutOfBoundsException(message)
    }
}

/** A mutable int, the payload of DynamicProperty's other byte kinds. */
class vz2(@JvmField var value: Int)

/** A source of DynamicProperty kind 9. */
interface y30

/** DynamicProperty kind 9: a source with its default. */
class fa(@JvmField val a: Any?, @JvmField val b: y30)

/** The default that DynamicProperty kind 9 pairs with its source. */
object qf2 {
    @JvmField
    val a: Any? = null
}
