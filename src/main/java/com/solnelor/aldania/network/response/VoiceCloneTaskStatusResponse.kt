/*
 * Holds a voice clone task state from "state", -1 when it is absent.
 */
package com.solnelor.aldania.network.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class VoiceCloneTaskStatusResponse {

    @SerializedName("state")
    var status: Int = -1
}
