package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

/**
 * The serializer of [UserAccount] (the API's user JSON): "id" is required, "email", "name",
 * "activeWorkspace" and "defaultWorkspace" are optional. Bit i of the constructor's mask tells
 * that element i was present.
 */
object UserAccountSerializer : KSerializer<UserAccount> {
    private val optional = String.serializer().nullable

    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("unnamed.UserAccount") {
        element("id", String.serializer().descriptor)
        for (name in listOf("email", "name", "activeWorkspace", "defaultWorkspace")) {
            element(name, optional.descriptor, isOptional = true)
        }
    }

    override fun deserialize(decoder: Decoder): UserAccount = decoder.decodeStructure(descriptor) {
        var seen = 0
        val values = arrayOfNulls<String>(5)
        while (true) {
            val index = decodeElementIndex(descriptor)
            if (index == CompositeDecoder.DECODE_DONE) break
            values[index] = decodeSerializableElement(descriptor, index, optional)
            seen = seen or (1 shl index)
        }
        UserAccount(seen, values[0], values[1], values[2], values[3], values[4])
    }

    override fun serialize(encoder: Encoder, value: UserAccount) = encoder.encodeStructure(descriptor) {
        encodeStringElement(descriptor, 0, value.userId)
        listOf(value.email, value.name, value.activeWorkspace, value.defaultWorkspace).forEachIndexed { i, v ->
            if (v != null) encodeSerializableElement(descriptor, i + 1, optional, v)
        }
    }
}

/** UserAccount's static `Companion`: where kotlinx-serialization finds its serializer. */
class UserAccountCompanion {
    fun serializer(): KSerializer<UserAccount> = UserAccountSerializer
}

/** Throws the MissingFieldException for the required fields absent from a decoded object. */
object MissingFields {
    @JvmStatic
    @OptIn(kotlinx.serialization.InternalSerializationApi::class)
    fun raise(seen: Int, goldenMask: Int, descriptor: SerialDescriptor): Nothing {
        kotlinx.serialization.internal.throwMissingFieldException(seen, goldenMask, descriptor)
        throw IllegalStateException()
    }
}
