package marketing.extend

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import org.koin.mp.KoinPlatformTools

/**
 * Content of a business-introduction poster; the introduction goes out under the key "detail".
 */
@Serializable
data class BusinessIntroductionExtend(
    @SerialName(value = "detail") var introduction: String = "",
) : ExtendContent {
    override fun toString(): String =
        KoinPlatformTools.defaultContext().get().get<Json>().encodeToString(this)
}
