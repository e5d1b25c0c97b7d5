/*
 * Sign-in reply that maps the JSON access_token field to token, defaulting to an empty string when
 * the field is absent.
 */
package app.network.account

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AccountSignInResponse(
    @SerialName("access_token")
    val token: String = ""
)
