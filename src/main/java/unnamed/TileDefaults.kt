package unnamed

/** Fixed sizes of the tile layout. */
object TileDefaults {
    /** The gap between a project's colour dot and its name. */
    @JvmField
    val spacerWidth: ProtoWrapper = Dimensions.dp(6.0f)
}
