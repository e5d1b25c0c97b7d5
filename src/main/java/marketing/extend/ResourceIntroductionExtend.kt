/*
 * Holds what a resource introduction offers and needs, along with its location and industry, and
 * prints itself as JSON via the Json instance from the global Koin context.
 */
package marketing.extend

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import org.koin.mp.KoinPlatformTools

@Serializable
data class ResourceIntroductionExtend(
    @SerialName(value = "address") var location: String = "",
    @SerialName(value = "industry") var industry: String = "",
    @SerialName(value = "demands") var demands: String = "",
    @SerialName(value = "required") var require: String = "",
    @SerialName(value = "provide") var provide: String = "",
) : ExtendContent {
    override fun toString(): String =
        KoinPlatformTools.defaultContext().get().get<Json>().encodeToString(this)
}
