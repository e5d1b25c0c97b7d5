package aldania.network.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 获取统计会话响应体
 *
 * @param id 会话 ID
 * @param source 会话来源
 * @param visitorName 客户在会话中显示的昵称
 * @param visitorId 客户 ID
 * @param timestamp 会话的时间戳
 * @param state 会话状态
 * @param isImportant 表示会话是否为重要会话
 */
@Serializable
@SerialName("com.solnelor.aldania.network.response.GetStatisticsSessionResponse")
data class StatisticsSessionResponse(
        @SerialName("chat_id") var id: Int = -1,
        @SerialName("source") var source: Int = -1,
        @SerialName("visitor_nickname") var visitorName: String = "",
        @SerialName("visitor_id") var visitorId: String = "",
        @SerialName("chat_timestamp") var timestamp: Long = 0,
        @SerialName("state") var state: Int = -1,
        @SerialName("is_customer") var isImportant: Boolean = false
)
