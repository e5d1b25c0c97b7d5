/*
 * Decodes the share_h5_url key into url, which stays empty when the response omits that key.
 */
package wechat

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.solnelor.aldania.network.response.wechat.WechatGetShareLinkResponse")
data class WechatGetShareLinkResponse(
    @SerialName("share_h5_url")
    val url: String = ""
)
