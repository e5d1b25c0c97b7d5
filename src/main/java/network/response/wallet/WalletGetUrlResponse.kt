/*
 * Decodes a wallet reply, mapping its wallet_url key to url, with a default when the key is
 * missing.
 */
package network.response.wallet

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class WalletGetUrlResponse (
    @SerialName("wallet_url") val url: String = ""
)
