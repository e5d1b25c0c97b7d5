/*
 * Describes a text-to-speech request body for kotlinx.serialization, mapping camelCase Kotlin
 * properties to snake_case JSON keys through @SerialName. Nested classes group voice, audio,
 * timbre-weight and pronunciation options under the top-level text. When decoding, JSON must
 * contain model, voice_setting and audio_setting because they are marked @Required, even though
 * they have Kotlin defaults.
 */
package com.valnotix.bean

import kotlinx.serialization.Required
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 注释: 请求参数
 * @param model   模型版本
 * @param text   合成语音的文本
 * @param audioSetting   音频参数
 * @param pronunciationDict   发音词典标注
 * @param stream   设置为"True"时，将以流式返回音频
 */
@Serializable
data class T2AV2Request(
    @SerialName("text")
    val text: String,
    @Required
    @SerialName("model")
    val model: String = "speech-01-turbo-240228",  // 小写字母 + 中划线连接
    @Required
    @SerialName("voice_setting")
    val voiceSetting: VoiceSetting = VoiceSetting(),
    @Required
    @SerialName("audio_setting")
    val audioSetting: AudioSetting? = null,
    @SerialName("timber_weights")
    val timberSettings: List<TimberSetting>? = null,
    @SerialName("pronunciation_dict")
    val pronunciationDict: PronunciationDict? = null,
    @SerialName("stream")
    val stream: Boolean? = null,
    @SerialName("language_boost")
    val languageBoost: String? = null,
) {


    /**
     * Only voice_id is required when decoding. Its var lets callers swap the voice on an existing
     * instance. Speed, vol and pitch default to null when absent, so a bare instance carries just
     * the "presenter_female" voice.
     */
    @Serializable
    data class VoiceSetting(
        @Required
        @SerialName("voice_id")
        var voiceId: String = "presenter_female",
        @SerialName("speed")
        val speed: Float? = null,
        @SerialName("vol")
        val volume: Float? = null,
        @SerialName("pitch")
        val pitch: Int? = null
    )


    /**
     * "timber_weights": [
     *   {
     *     "voice_id": "bingjiao_zongcai",
     *     "weight": 15
     *   },
     *   {
     *     "voice_id": "condescending_woman",
     *     "weight": 85
     *   }
     * ],
     */
    @Serializable
    data class TimberSetting(
        @SerialName("voice_id")
        val voiceId: String,
        @SerialName("weight")
        val weight: Int
    )

    /**
     * "pronunciation_dict": {
     *   "tone": [
     *     "omg/oh my god",
     *     "processing/(chu3)(li3)"
     *   ]
     * }
     */
    @Serializable
    data class PronunciationDict(
        @SerialName("tone")
        val tone: List<String> = emptyList()
    )

    /**
     * Every field is nullable with a null default, so an empty object decodes. The JSON "format"
     * key is stored in fromat.
     */
    @Serializable
    data class AudioSetting(
        @SerialName("sample_rate")
        val sampleRate: Int? = null,
        @SerialName("bitrate")
        val bitRate: Int? = null,
        @SerialName("format")
        val fromat: String? = null,
        @SerialName("channel")
        val channel: Int? = null,
    )
}
