/*
 * One follow record from JSON: when it happened, the applet nickname and its state, which is -1 if
 * absent.
 */
package com.solnelor.aldania.network.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class UserSubscriptionRecord {

    @SerializedName("follow_time")
    var timestamp: Long = 0

    @SerializedName("applet_nickname")
    var name: String = ""

    @SerializedName("follow_state")
    var state: Int = -1
}
