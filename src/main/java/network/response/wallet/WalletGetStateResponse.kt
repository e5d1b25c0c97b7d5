/*
 * Serializable wallet state reply; both fields take their defaults when missing from the payload.
 */
package network.response.wallet

import kotlinx.serialization.Serializable

@Serializable
data class WalletGetStateResponse (
    val state: Int = 0,
    val result: String = ""
)
