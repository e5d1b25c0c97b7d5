/*
 * Holds one order-related message decoded from JSON, pairing the message's own fields with those
 * of the order it refers to.
 */
package aldania.network.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * SerialName maps keys such as create_t and order_id onto these properties, and a missing key
 * keeps its default, for example -1 for id and both timestamps.
 */
@Serializable
data class GetOrderMessageResponse(
    var id: Int = -1,
    var sender: String = "",
    var content: String = "",
    @SerialName("create_t")
    var time: Long = -1L,
    var state: Int = 1,

    @SerialName("order_id")
    var orderId: String = "",
    @SerialName("order_state")
    var orderStatus: String = "",
    @SerialName("order_t")
    var orderTime: Long = -1L,
)
