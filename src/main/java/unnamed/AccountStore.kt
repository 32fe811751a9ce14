package unnamed

import android.content.Context
import java.io.File
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

/** The current data of a preferences store, and the way to change it. */
interface PreferenceState {
    val current: Map<String, String>

    suspend fun update(transform: (MutableMap<String, String>) -> Unit)
}

/**
 * The account store's preferences: string pairs kept as JSON in one file under filesDir, read on
 * first use (through its init tasks), written whole on each update in [scope]. Its flow gives the
 * current data and every change; getState() is the [PreferenceState].
 */
class FileBackedStore(
    private val storage: Retry,
    private val initTasks: List<*>,
    private val corruptionHandler: JsonConverter,
    private val scope: CoroutineScope,
) : StoreSource, PreferenceState {
    private val serializer = MapSerializer(String.serializer(), String.serializer())
    private val data by lazy { MutableStateFlow(read()) }
    private val mutex = Mutex()

    override suspend fun collect(collector: FlowCollector<Any>) = data.collect(collector)

    override fun getState(): Any = this

    override val current: Map<String, String> get() = data.value

    override suspend fun update(transform: (MutableMap<String, String>) -> Unit) = scope.async {
        mutex.withLock {
            val next = data.value.toMutableMap().apply(transform)
            storage.write(Json.encodeToString(serializer, next))
            data.value = next
        }
    }.await()

    private fun read(): Map<String, String> {
        val stored = try {
            storage.read()?.let { Json.decodeFromString(serializer, it) } ?: emptyMap()
        } catch (e: SerializationException) {
            corruptionHandler.handleCorruption(e)
        }
        return initTasks.fold(stored) { data, task -> (task as Interceptor).migrate(data) }
    }
}

/** The store's file: read whole, written whole through a temporary file renamed over it. */
class Retry(private val produceFile: ContextHolder) {
    private val file by lazy { produceFile() }

    fun read(): String? = file.takeIf { it.exists() }?.readText()

    fun write(text: String) {
        file.parentFile?.mkdirs()
        val scratch = File(file.path + ".tmp")
        scratch.writeText(text)
        if (!scratch.renameTo(file)) throw IOException("Unable to rename $scratch to $file")
    }
}

/**
 * Merged file producer. Kind 2 names the account store's file under the context's filesDir;
 * kind 24 takes the file of the producer it wraps and checks that it is a .json file.
 */
class ContextHolder(private val target: Any, private val kind: Byte) : () -> File {
    override fun invoke(): File = when (kind.toInt()) {
        2 -> File((target as Context).filesDir, "datastore/account.json")
        else -> (target as ContextHolder)().also {
            check(it.extension == "json") { "File extension for file: $it does not match required extension for this store: json" }
        }
    }
}

/** The store's corruption handler: kind 2 starts over from empty data when the file can't be decoded. */
class JsonConverter(private val kind: Byte) {
    fun handleCorruption(e: SerializationException): Map<String, String> = emptyMap()
}

/** The store's data migrations; DEFAULT has none. */
class Interceptors(val migrations: List<(Map<String, String>) -> Map<String, String>>) {
    companion object {
        @JvmField
        val DEFAULT = Interceptors(emptyList())
    }
}

/** The store's init task (kind 11): runs the migrations over the data first read. */
class Interceptor(private val migrations: Interceptors, completion: Any?, private val kind: Byte) {
    fun migrate(data: Map<String, String>): Map<String, String> =
        migrations.migrations.fold(data) { current, migration -> migration(current) }
}
