package marketing.extend

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import org.koin.mp.KoinPlatformTools

/**
 * Content of an event-promotion poster: title, description and the event's time (a raw string).
 */
@Serializable
data class EventPromotionExtend(
    @SerialName(value = "title") var title: String = "",
    @SerialName(value = "content") var content: String = "",
    @SerialName(value = "time") var time: String = "",
) : ExtendContent {
    override fun toString(): String =
        KoinPlatformTools.defaultContext().get().get<Json>().encodeToString(this)
}
