/*
 * Gson target for a task's overall and video status, its result URLs, a template id, and start and
 * end times.
 */
package com.solnelor.aldania.bean

import com.google.gson.annotations.SerializedName

class GetFusionTaskResponse {
    @SerializedName("global_status")
    var globalStatus = ""

    @SerializedName("video_name")
    var videoName = ""

    @SerializedName("video_status")
    var videoStatus = ""

    @SerializedName("talk_url")
    var talkUrl = ""

    @SerializedName("tts_template_id")
    var ttsTemplateId = ""

    /**
     * Filled from the "silence_url" key, not from a key matching the field name.
     */
    @SerializedName("silence_url")
    var idleUrl = ""

    @SerializedName("video_end_tm")
    var videoEndTime = 0L

    @SerializedName("video_start_tm")
    var videoStartTime = 0L
}
