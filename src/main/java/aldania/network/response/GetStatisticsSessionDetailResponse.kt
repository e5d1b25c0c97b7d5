package aldania.network.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 统计会话消息响应体
 *
 * @param question 客户的提问
 * @param answer 回答
 * @param timestamp 消息的时间
 */
@Serializable
@SerialName("com.solnelor.aldania.network.response.GetStatisticsSessionDetailResponse")
data class StatisticsSessionDetailResponse(
        @SerialName("question") var question: String = "",
        @SerialName("answer") var answer: String = "",
        @SerialName("chat_time") var timestamp: String = ""
)
