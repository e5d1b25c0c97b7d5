/*
 * Reads video_id from a task-creation reply and keeps -1 if that key is missing.
 */
package com.solnelor.aldania.bean

import com.google.gson.annotations.SerializedName

class CreateFusionTaskResponse {
    @SerializedName("video_id")
    var videoId: Int = -1
}
