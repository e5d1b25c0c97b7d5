/*
 * Gson model for an introduction video record; update_time is held as a Long in time, and keys
 * absent from the JSON keep the initializer defaults.
 */
package com.solnelor.aldania.network.response

import com.google.gson.annotations.SerializedName

class GetIntroductionVideoResponse {
    @SerializedName("update_time")
    var time = 0L

    @SerializedName("video_id")
    var id = -1

    @SerializedName("user_id")
    var user = -1

    @SerializedName("is_top")
    var isTop = 1

    @SerializedName("video_url")
    var url = ""
}
