/*
 * Wraps the single token string returned when a scan authorization is requested.
 */
package aldania.network.response

import kotlinx.serialization.Serializable

/**
 * An absent token key decodes to an empty string.
 */
@Serializable
data class GetScanAuthorizationTokenResponse(
    var token: String = "",
)
