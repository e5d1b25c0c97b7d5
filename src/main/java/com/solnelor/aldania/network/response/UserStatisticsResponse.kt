/*
 * Holds visitor, follower, chat and feedback counts from JSON, each an old count paired with a new
 * increase, plus one overall increase with no old counterpart; absent keys leave zeros.
 */
package com.solnelor.aldania.network.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class UserStatisticsResponse {

    @SerializedName("old_visit_count")
    var visitor: Int = 0

    @SerializedName("new_visit_count")
    var visitorIncrease: Int = 0

    @SerializedName("old_follow_count")
    var subscribe: Int = 0

    @SerializedName("new_follow_count")
    var subscribeIncrease: Int = 0

    @SerializedName("old_chat_count")
    var session: Int = 0

    @SerializedName("new_chat_count")
    var sessionIncrease: Int = 0

    @SerializedName("old_feedback_count")
    var message: Int = 0

    @SerializedName("new_feedback_count")
    var messageIncrease: Int = 0

    @SerializedName("new_total_count")
    var totalIncrease: Int = 0

    companion object {
        /**
         * A zero-filled instance created on first access and shared by every caller that reads it.
         */
        val EMPTY: UserStatisticsResponse by lazy {
            UserStatisticsResponse()
        }
    }
}
