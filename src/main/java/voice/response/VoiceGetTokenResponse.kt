/*
 * Carries the group id and access token from a voice token reply, read from the JSON keys group_id
 * and accessToken.
 */
package voice.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.solnelor.aldania.network.response.voice.VoiceGetTokenResponse")
data class VoiceGetTokenResponse(
    @SerialName("group_id")
    val group: String = "",

    @SerialName("accessToken")
    val token: String = ""
)
