package unnamed

import java.util.WeakHashMap

/**
 * The tile's click-id registry (the two halves of PairHolder kind 24): kind 1 tells whether a
 * click id was already handled, kind 0 records it, so a click that arrives again with the next
 * tile request is not applied twice. Ids are kept per settings store while the process lives.
 */
class SettingsCallback(@JvmField val store: SettingsStore, @JvmField val completion: Any?, @JvmField val kind: Byte) {
    fun invoke(id: String): Any = synchronized(handled) {
        val ids = handled.getOrPut(store) { HashSet() }
        if (kind.toInt() == 1) id in ids else ids.add(id)
    }

    private companion object {
        val handled = WeakHashMap<SettingsStore, MutableSet<String>>()
    }
}
