package unnamed

import java.time.Duration
import java.time.Instant
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/** A time entry as the API sends it. A running entry has no [EntryInterval.end]. */
@Serializable
data class SessionEntry(
    @JvmField val id: String,
    @JvmField val projectId: String? = null,
    @JvmField val taskId: String? = null,
    @JvmField val description: String? = null,
    @JvmField @SerialName("timeInterval") val period: EntryInterval,
)

/** When a time entry started and, unless it is running, ended. */
@Serializable
data class EntryInterval(
    @JvmField @Serializable(InstantSerializer::class) val start: Instant,
    @JvmField @Serializable(InstantSerializer::class) val end: Instant? = null,
)

/** A project as the API sends it; [hidden] is its `archived` flag. [color] is "#RRGGBB". */
@Serializable
data class LabelEntry(
    @JvmField val id: String,
    @JvmField val name: String? = null,
    @JvmField val color: String? = null,
    @JvmField @SerialName("archived") val hidden: Boolean = false,
)

/** A workspace of the account. */
@Serializable
data class Workspace(@JvmField val id: String, @JvmField val name: String)

/** The projects cache file's content: when it was written and the projects. */
@Serializable
data class CachedItems(@Serializable(InstantSerializer::class) val time: Instant, val items: List<LabelEntry>)

/** The stop call's body (`{"end": ...}`); on the GET calls it rides along as the request's tag. */
@Serializable
data class RequestTime(@Serializable(InstantSerializer::class) val end: Instant)

/** The start call's body: a running entry from [start]. */
@Serializable
data class EntryRequest(
    @Serializable(InstantSerializer::class) val start: Instant,
    val projectId: String?,
    val taskId: String?,
    val description: String?,
)

/** The time-entry query of one user in one workspace between [start] and [end]. */
data class ActiveParams(val workspaceId: String, val userId: String, val start: Instant, val end: Instant)

/** The credential pair: (workspace id, user id). */
typealias DurationParts = Pair<String, String>

/** How long projects.json is fresh. */
object CacheTtl {
    @JvmField
    val maxAge: Duration = Duration.ofHours(1)
}

/** Instants as ISO-8601 strings, the form the API uses. */
object InstantSerializer : KSerializer<Instant> {
    override val descriptor = PrimitiveSerialDescriptor("unnamed.Instant", PrimitiveKind.STRING)
    override fun serialize(encoder: Encoder, value: Instant) = encoder.encodeString(value.toString())
    override fun deserialize(decoder: Decoder): Instant = Instant.parse(decoder.decodeString())
}

/** A clock: request times and cache ages are read from it. */
fun interface Dispatcher {
    fun now(): Instant
}

/** The system clock. */
object SystemClock : Dispatcher {
    override fun now(): Instant = Instant.now()
}
