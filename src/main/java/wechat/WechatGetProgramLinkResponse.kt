/*
 * Decodes a response whose short_link key lands in url, which stays empty when the key is absent.
 */
package wechat

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.solnelor.aldania.network.response.wechat.WechatGetProgramLinkResponse")
data class WechatGetProgramLinkResponse(
    @SerialName("short_link")
    val url: String = ""
)
