/*
 * Encrypts a string with AES in CBC mode with PKCS5 padding, using a fixed key and IV, and returns
 * the ciphertext as Base64.
 */
package com.solnelor.aldania.common.utils

import java.nio.charset.StandardCharsets
import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

@OptIn(ExperimentalEncodingApi::class)
object EncryptUtil {
    // AES 加密所需的密钥和初始化向量
    private val key = "YOUR_AES_KEY_16B".toByteArray(StandardCharsets.UTF_8)
    private val iv = "2023102117451234".toByteArray(StandardCharsets.UTF_8)

    fun encryptAES(source: String): String {
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        val keySpec = SecretKeySpec(key, "AES")
        val ivSpec = IvParameterSpec(iv)
        // init throws unless the key is 16, 24 or 32 bytes and the IV is 16 bytes.
        cipher.init(Cipher.ENCRYPT_MODE, keySpec, ivSpec)
        // Padding rounds up to whole 16-byte blocks, so a 15-byte input gives 16 bytes and a
        // 16-byte input gives 32.
        val encryptedBytes = cipher.doFinal(source.toByteArray(StandardCharsets.UTF_8))
        return Base64.encode(encryptedBytes)
    }
}
