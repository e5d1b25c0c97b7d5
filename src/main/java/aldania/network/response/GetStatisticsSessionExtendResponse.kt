package aldania.network.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 统计会话扩展资料响应体
 *
 * @param age 客户的年龄，缺省为空字符串
 * @param phone 客户绑定的电话号码，缺省为空字符串
 * @param gender 客户的性别，缺省为 0
 * @param motivation 客户的动机，缺省为空字符串
 * @param preference 客户的偏好，缺省为空字符串
 */
@Serializable
@SerialName("com.solnelor.aldania.network.response.GetStatisticsSessionExtendResponse")
data class StatisticsSessionExtendResponse(
        @SerialName("age") var age: String = "",
        @SerialName("bind_phone") var phone: String = "",
        @SerialName("gender") var gender: Int = 0,
        @SerialName("motivation") var motivation: String = "",
        @SerialName("preference") var preference: String = ""
)
