package marketing.extend

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import org.koin.mp.KoinPlatformTools

/**
 * Type 1 企业名片: introduction, WeChat and e-mail contact. slogan travels under "introduction".
 */
@Serializable
data class ExtendCard(
    @SerialName("introduction")
    var slogan: String = "",
    var wechat: String = "",
    var email: String = "",
) : ExtendContent {
    override fun toString(): String =
        KoinPlatformTools.defaultContext().get().get<Json>().encodeToString(this)
}
