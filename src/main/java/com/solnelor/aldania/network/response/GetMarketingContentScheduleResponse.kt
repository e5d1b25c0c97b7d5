/*
 * Gson model for a schedule record; scene_name is held in categoryName, tag_id in categoryId and
 * img_text in suggestion.
 */
package com.solnelor.aldania.network.response

import com.google.gson.annotations.SerializedName

class GetMarketingContentScheduleResponse {
    @SerializedName("record_id")
    var id = -1

    @SerializedName("tag_id")
    var categoryId = -1

    @SerializedName("scene_name")
    var categoryName = ""

    @SerializedName("time_tag")
    var time = ""

    @SerializedName("text")
    var content = ""

    @SerializedName("img_text")
    var suggestion = ""
}
