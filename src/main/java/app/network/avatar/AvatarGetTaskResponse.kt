/*
 * Decodes an avatar task status reply into mutable fields. Every field has a default, so keys
 * missing from the JSON decode to empty strings or zero times rather than failing.
 */
package app.network.avatar

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * JSON keys differ from property names: silence_url lands in idleUrl, and video_start_tm and
 * video_end_tm land in Long times.
 */
@Serializable
data class AvatarGetTaskResponse(
    @SerialName("global_status")
    var globalStatus: String = "",

    @SerialName("video_name")
    var videoName: String = "",

    @SerialName("video_status")
    var videoStatus: String = "",

    @SerialName("video_start_tm")
    var videoStartTime: Long = 0,

    @SerialName("video_end_tm")
    var videoEndTime: Long = 0,

    @SerialName("talk_url")
    var talkUrl: String = "",

    @SerialName("silence_url")
    var idleUrl: String = "",

    @SerialName("tts_template_id")
    var ttsTemplateId: String = ""
)
