package aldania.network.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 生成人生故事标题响应
 */
@Serializable
data class GeneratePersonalStoryTitlesResponse(
    @SerialName("title")
    val titles: List<String> = emptyList()
)
