/*
 * Holds a generated point-content reply: a title plus opinions read from the serialized key
 * points, each opinion mapping opinion_title and opinion_explanation, with every missing field
 * defaulting to empty.
 */
package aldania.network.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 生成观点内容响应
 */
@Serializable
data class GeneratePointContentResponse(
    val title: String = "",
    @SerialName("points")
    val opinions: List<Opinion> = emptyList()
) {
    @Serializable
    data class Opinion(
        @SerialName("opinion_title")
        val title: String = "",
        @SerialName("opinion_explanation")
        val content: String = ""
    )
}
