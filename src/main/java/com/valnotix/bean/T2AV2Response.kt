/*
 * Models the speech synthesis response with kotlinx.serialization. data carries the audio and a
 * status, and base_resp carries the shared result fields. HexBytesSerializer turns the audio's hex
 * text into bytes, and a missing data field leaves data null.
 */
package com.valnotix.bean

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * 语音合成返回类 (v1/t2a_v2); in stream mode one instance per "data: " line.
 * @property data 合成结果，audio 为十六进制编码的音频
 * @property base 请求返回基础类
 */
@Serializable
data class T2AV2Response(
    @SerialName("data")
    val data: Data? = null,
    @SerialName("base_resp")
    val base: BaseResponse = BaseResponse(),
) {
    /**
     * Either field may be absent, in which case audio stays null and status 0.
     */
    @Serializable
    data class Data(
        @SerialName("audio")
        @Serializable(with = HexBytesSerializer::class)
        val audio: ByteArray? = null,
        @SerialName("status")
        val status: Int = 0,
    )

    /** Audio bytes travel as a hex string. */
    object HexBytesSerializer : KSerializer<ByteArray> {
        override val descriptor: SerialDescriptor =
            PrimitiveSerialDescriptor("com.valnotix.bean.HexBytes", PrimitiveKind.STRING)

        override fun deserialize(decoder: Decoder): ByteArray {
            val hex = decoder.decodeString()
            // Two hex digits make one byte, so "0aff" gives [10, -1]. An odd trailing digit is
            // dropped, and a non-hex character throws NumberFormatException.
            return ByteArray(hex.length / 2) { hex.substring(it * 2, it * 2 + 2).toInt(16).toByte() }
        }

        /**
         * Writes two lowercase digits per byte, so -1 becomes "ff" and bytes come back unchanged
         * after a round trip.
         */
        override fun serialize(encoder: Encoder, value: ByteArray) =
            encoder.encodeString(value.joinToString("") { "%02x".format(it) })
    }
}
