package unnamed

import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Merged class. Kind 12 is ApiClient's key cipher: the stored API key is AES-GCM encrypted under a
 * key that ApiClient keeps beside it. The companion object is the error value for a call that
 * failed on I/O (no answer in time, no network).
 */
class Timeout(@JvmField val kind: Byte) {
    /** A new random AES key, Base64. */
    fun newKey(): String =
        Base64.getEncoder().encodeToString(KeyGenerator.getInstance("AES").apply { init(256) }.generateKey().encoded)

    /** [text] encrypted under [key]: Base64 of the 12-byte IV followed by the ciphertext. */
    fun encrypt(text: String, key: String): String {
        val cipher = cipher()
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(Base64.getDecoder().decode(key), "AES"))
        return Base64.getEncoder().encodeToString(cipher.iv + cipher.doFinal(text.toByteArray()))
    }

    /** The text that [encrypt] turned into [data] under [key]. */
    fun decrypt(data: String, key: String): String {
        val bytes = Base64.getDecoder().decode(data)
        val cipher = cipher()
        cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(Base64.getDecoder().decode(key), "AES"), GCMParameterSpec(128, bytes, 0, 12))
        return String(cipher.doFinal(bytes, 12, bytes.size - 12))
    }

    private fun cipher(): Cipher = Cipher.getInstance("AES/GCM/NoPadding")

    companion object : ApiError
}
