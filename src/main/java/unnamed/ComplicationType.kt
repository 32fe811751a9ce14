package unnamed

/** Kotlin callers name this class ComplicationKind. */
typealias ComplicationKind = ComplicationType

/**
 * The kinds of complication data, each with the number that stands for it on the wire (the numbers
 * watch faces send in update requests).
 */
enum class ComplicationType(val wireType: Int) {
    NO_DATA(10),
    EMPTY(2),
    NOT_CONFIGURED(1),
    SHORT_TEXT(3),
    LONG_TEXT(4),
    RANGED_VALUE(5),
    MONOCHROMATIC_IMAGE(6),
    SMALL_IMAGE(7),
    PHOTO_IMAGE(8),
    NO_PERMISSION(9);

    /** Its wire lookup is ComplicationTypes.fromWireType. */
    companion object
}
