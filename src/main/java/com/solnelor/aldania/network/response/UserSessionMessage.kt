/*
 * One question and answer pair of a chat session; the chat time stays a string as received.
 */
package com.solnelor.aldania.network.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class UserSessionMessage {
    @SerializedName("question")
    var question: String = ""

    @SerializedName("answer")
    var answer: String = ""

    @SerializedName("chat_time")
    var timestamp: String = ""
}
