/*
 * Decodes a create-task reply, keeping its video_id as taskId, or -1 when the key is absent.
 */
package app.network.avatar

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AvatarCreateTaskResponse(
    @SerialName("video_id")
    var taskId: Int = -1
)
