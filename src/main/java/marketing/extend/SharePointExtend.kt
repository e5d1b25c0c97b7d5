/*
 * Defines a serializable extend-content payload: a title plus a list of opinions, each an
 * opinion_title and opinion_explanation pair, read from the JSON key opinion. Its toString returns
 * JSON rather than the data-class form.
 */
package marketing.extend

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import org.koin.mp.KoinPlatformTools

/**
 * The class-level SerialName is the serial name kotlinx.serialization uses for this type, such as
 * the discriminator when it is encoded polymorphically as ExtendContent.
 */
@Serializable
@SerialName("com.solnelor.aldania.network.response.marketing.extend.SharePointExtend")
data class SharePointExtend(
    var title: String = "",
    @SerialName("opinion")
    var opinions: List<Opinion> = ArrayList(),
) : ExtendContent {

    // Renders the object as JSON using the Json instance registered in Koin
    override fun toString(): String {
        // Koin must already be started with a Json definition registered, or this lookup fails
        // instead of producing text.
        return KoinPlatformTools.defaultContext().get().get<Json>().encodeToString(this)
    }

    @Serializable
    @SerialName("com.solnelor.aldania.network.response.marketing.extend.SharePointExtend.Opinion")
    data class Opinion(
        @SerialName("opinion_title")
        var title: String = "",
        @SerialName("opinion_explanation")
        var content: String = "",
    )
}
