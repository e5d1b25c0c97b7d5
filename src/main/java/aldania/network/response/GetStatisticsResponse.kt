/*
 * Holds statistic counts decoded with kotlinx.serialization. Each category pairs an old_ key and a
 * new_ key, mapped onto a base field and an Increase field. Only the Increase fields have getters,
 * so the old_ counts are kept but not exposed through them. Any key missing from the payload
 * leaves its count at zero.
 */
package aldania.network.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GetStatisticsResponse(
    @SerialName("new_total_count")
    private var totalIncrease: Int = 0,

    @SerialName("old_visit_count")
    private var visitor: Int = 0,
    @SerialName("new_visit_count")
    private var visitorIncrease: Int = 0,

    @SerialName("old_chat_count")
    private var session: Int = 0,
    @SerialName("new_chat_count")
    private var sessionIncrease: Int = 0,

    @SerialName("old_follow_count")
    private var subscriber: Int = 0,
    @SerialName("new_follow_count")
    private var subscriberIncrease: Int = 0,

    @SerialName("old_feedback_count")
    private var message: Int = 0,
    @SerialName("new_feedback_count")
    private var messageIncrease: Int = 0,

    @SerialName("old_order_feedback_count")
    private var order: Int = 0,
    @SerialName("new_order_feedback_count")
    private var orderIncrease: Int = 0,

    @SerialName("old_system_msg")
    private var system: Int = 0,
    @SerialName("new_system_msg")
    private var systemIncrease: Int = 0
) {
    /**
     * Comes from new_feedback_count; the message naming does not match the feedback key.
     */
    fun getMessageIncrease(): Int {
        return messageIncrease
    }

    fun getOrderIncrease(): Int {
        return orderIncrease
    }

    fun getSessionIncrease(): Int {
        return sessionIncrease
    }

    fun getSubscriberIncrease(): Int {
        return subscriberIncrease
    }

    fun getSystemIncrease(): Int {
        return systemIncrease
    }

    /**
     * Comes from new_total_count. Unlike every other category, the total has no old_ counterpart.
     */
    fun getTotalIncrease(): Int {
        return totalIncrease
    }

    fun getVisitorIncrease(): Int {
        return visitorIncrease
    }

    companion object {
    }

}
