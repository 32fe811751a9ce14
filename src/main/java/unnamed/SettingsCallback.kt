package unnamed

/**
 * The tile's click-id registry (the two halves of PairHolder kind 24), kept in the settings store:
 * kind 1 tells whether a click id is the one handled last, kind 0 records it, so a click id the
 * host sends again with a later tile request (also after a restart) is not applied twice.
 */
class SettingsCallback(@JvmField val store: SettingsStore, @JvmField val completion: Any?, @JvmField val kind: Byte) {
    fun invoke(id: String): Any = if (kind.toInt() == 1) store.lastHandledClick() == id else store.markClickHandled(id)
}
