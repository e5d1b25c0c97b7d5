/*
 * Decodes a voice template reply; any missing name, gender or voice_id key becomes an empty
 * string, and a missing source becomes zero.
 */
package voice.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The class-level SerialName sets the descriptor name, not a JSON key.
 */
@Serializable
@SerialName("com.solnelor.aldania.network.response.voice.VoiceGetTemplateResponse")
data class VoiceGetTemplateResponse(
    @SerialName("name")
    val name: String = "",

    @SerialName("gender")
    val gender: String = "",

    @SerialName("voice_id")
    val voiceId: String = "",

    @SerialName("source")
    val source: Int = 0
)
