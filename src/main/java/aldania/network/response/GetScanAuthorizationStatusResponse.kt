/*
 * Carries the polled state of a scan authorization along with the user token it returns.
 */
package aldania.network.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The user_token key fills token, and an absent status decodes as "4".
 */
@Serializable
data class GetScanAuthorizationStatusResponse(
    var status: String = "4",
    @SerialName("user_token")
    var token: String = "",
)
