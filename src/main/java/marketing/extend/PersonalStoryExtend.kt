/*
 * Holds a personal story's title, subtitle, claim lines and contact fields, and serializes itself
 * to JSON with the Json instance registered in the global Koin context.
 */
package marketing.extend

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import org.koin.mp.KoinPlatformTools

@Serializable
data class PersonalStoryExtend(
    @SerialName(value = "title") var title: String = "",
    @SerialName(value = "subTitle") var subtitle: String = "",
    @SerialName(value = "content") val claims: MutableList<String> = mutableListOf(),
    var wechat: String = "",
    var email: String = "",
) : ExtendContent {
    /**
     * Replaces the data-class text form with JSON, so Koin must already be started with a Json
     * definition or this lookup throws.
     */
    override fun toString(): String =
        KoinPlatformTools.defaultContext().get().get<Json>().encodeToString(this)
}
