/*
 * Maps four upper-case JSON keys onto camel-case properties, and each property falls back to an
 * empty string when its key is missing.
 */
package wechat

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.solnelor.aldania.network.response.wechat.WechatGetPropertiesResponse")
data class WechatGetPropertiesResponse(
    @SerialName("MINI_APP_ID")
    val miniAppId: String = "",
    @SerialName("MINI_MAIN")
    val miniMain: String = "",
    @SerialName("MINI_MALL")
    val miniMall: String = "",
    @SerialName("PROGRAM_USERNAME")
    val programUsername: String = ""
)
