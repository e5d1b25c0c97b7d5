/*
 * Serializable response holding one token, read from the mall_token key and optional when absent.
 */
package merchant

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.solnelor.aldania.network.response.merchant.MerchantGetTokenResponse")
data class MerchantGetTokenResponse(
    @SerialName("mall_token")
    val token: String = ""
)
