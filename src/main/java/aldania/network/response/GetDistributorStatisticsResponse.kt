package aldania.network.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 商品分销统计数据
 */
@Serializable
data class GetDistributorStatisticsResponse(
    @SerialName("addupAmount")
    val addupAmount: Double = 0.00,
    @SerialName("invalidAmount")
    val invalidAmount: Double = 0.00,
    @SerialName("invalidOrderAmount")
    val invalidOrderAmount: Double = 0.00,
    @SerialName("invalidOrderCount")
    val invalidOrderCount: Long = 0,
    @SerialName("settledAmount")
    val settledAmount: Double = 0.00,
    @SerialName("unsettledAmount")
    val unsettledAmount: Double = 0.00,
    @SerialName("totalOrderAmount")
    val totalOrderAmount: Double = 0.00,
    @SerialName("totalOrderCount")
    val totalOrderCount: Long = 0
)
