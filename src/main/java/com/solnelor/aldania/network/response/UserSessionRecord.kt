/*
 * One chat session entry from JSON; chat_id, source and state default to -1 and the timestamp to 0
 * when their keys are missing.
 */
package com.solnelor.aldania.network.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class UserSessionRecord {

    @SerializedName("chat_timestamp")
    var timestamp: Long = 0

    @SerializedName("chat_id")
    var id: Int = -1

    @SerializedName("source")
    var source: Int = -1

    @SerializedName("visitor_nickname")
    var name: String = ""

    @SerializedName("state")
    var state: Int = -1
}
