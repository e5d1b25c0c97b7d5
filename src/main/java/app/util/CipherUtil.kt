package app.util

import java.io.File
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.CipherInputStream
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * AES/CBC/PKCS5 encryption of sign-in forms and downloaded files.
 */
object CipherUtil {

    private fun cipher(mode: Int, key: ByteArray, iv: ByteArray): Cipher =
        Cipher.getInstance("AES/CBC/PKCS5Padding").apply {
            init(mode, SecretKeySpec(key, "AES"), IvParameterSpec(iv))
        }

    /** [text] encrypted with [key] and [iv], as Base64. */
    fun encryptText(text: String, key: ByteArray, iv: ByteArray): String =
        Base64.getEncoder().encodeToString(cipher(Cipher.ENCRYPT_MODE, key, iv).doFinal(text.toByteArray()))

    /** Decrypts [source] into [target]; returns the bytes written, throws when it fails. */
    fun decryptFile(source: File, target: File, publicKey: ByteArray, vector: ByteArray): Long {
        target.parentFile?.mkdirs()
        return CipherInputStream(source.inputStream(), cipher(Cipher.DECRYPT_MODE, publicKey, vector)).use { input ->
            target.outputStream().use { input.copyTo(it) }
        }
    }
}
