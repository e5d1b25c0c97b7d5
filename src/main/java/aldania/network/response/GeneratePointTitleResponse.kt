/*
 * Holds a generated point-title reply whose titles list contains objects carrying one serialized
 * key t; absent fields default to empty values.
 */
package aldania.network.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 生成观点标题响应
 */
@Serializable
data class GeneratePointTitleResponse(
    val titles: List<Title> = emptyList()
) {
    @Serializable
    data class Title(
        @SerialName("t")
        val title: String = ""
    )
}
