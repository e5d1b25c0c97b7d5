package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import org.koin.mp.KoinPlatformTools

@Serializable
data class PostMessageRequest<T>(
    @SerialName("name")
    val method: String = "",

    @SerialName("data")
    val data: T
) {

    companion object{
        // Reads only the "name" field of the message to find out which method it targets.
        fun parseMethod(json: String): String {
            // Uses the Json from the global Koin context. Koin throws if none is registered.
            return KoinPlatformTools.defaultContext().get().get<Json>()
                .decodeFromString<PostMessageBasicRequest>(json).method
        }
    }

    /**
     * Declares only name, so decoding needs that Json to ignore unknown keys such as data.
     */
    @Serializable
    data class PostMessageBasicRequest(
        @SerialName("name")
        val method: String = ""
    )

}
