/*
 * Holds one distribution order record decoded from JSON through kotlinx.serialization, with every
 * property defaulted so keys missing from the input decode to zero or empty values.
 */
package distribution.response

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

/**
 * Each SerialName fixes the JSON key, which can differ from the Kotlin name: "orderItemId" fills
 * orderId, "reson" fills stateReason and "dvyTime" fills expressStartTime. A Json instance left at
 * its default encodeDefaults setting leaves default-valued properties out of encoded output.
 */
@Serializable
data class DistributionGetOrderResponse(
    @SerialName("orderItemId")
    var orderId: Long = 0,
    @SerialName("orderNumber")
    var orderNumber: String = "",
    @SerialName("total")
    var total: Double = 0.0,
    @SerialName("prodCount")
    var productCount: Int = 0,
    @SerialName("pic")
    var pictureUrl: String = "",
    @SerialName("price")
    var price: Double = 0.0,
    @SerialName("prodName")
    var productName: String = "",
    @SerialName("skuName")
    var skuName: String = "",
    @SerialName("distributionAmount")
    var distributionAmount: Double = 0.0,
    @SerialName("commissionRate")
    var commissionRate: Double = 0.0,
    @SerialName("state")
    var state: Int = 0,
    @SerialName("reson")
    var stateReason: Int = 0,
    @SerialName("updateTime")
    var updateTime: String = "",
    @SerialName("shopId")
    var shopId: Long = 0,
    @SerialName("shopName")
    var shopName: String = "",
    @SerialName("preSellTime")
    var presellTime: Long = 0,
    @SerialName("createTime")
    var orderCreateTime: Long = 0,
    @SerialName("dvyTime")
    var expressStartTime: Long = 0,
    @SerialName("finallyTime")
    var expressEndTime: Long = 0,
    @SerialName("receiverName")
    var receiverName: String = "",
    @SerialName("receiverMobile")
    var receiverMobile: String = "",
    @SerialName("orderState")
    var orderState: Int = 0
) {
    /**
     * An empty companion lets extension functions be declared on
     * DistributionGetOrderResponse.Companion and called through the class name.
     */
    companion object
}
