/*
 * Gson model for a shared poster record with timestamps, a deletion flag and the share_temp_data
 * template parsed into PosterTemplate.
 */
package com.solnelor.aldania.network.response

import com.google.gson.annotations.SerializedName

class PosterMine {
    @SerializedName("is_delete")
    var isDeleted = 0

    @SerializedName("share_time")
    var shareTime = 0L

    @SerializedName("update_time")
    var updateTime = 0L

    @SerializedName("id")
    var id = -1

    @SerializedName("user_id")
    var userId = -1L

    @SerializedName("share_temp_data")
    var template = PosterTemplate()

    companion object {
        // Built once on first access and returned afterwards, so changes to its var fields are
        // seen by every user of instance.
        val instance : PosterMine by lazy { PosterMine() }
    }
}
