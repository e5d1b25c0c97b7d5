/*
 * Holds the task id decoded from a voice task reply; -1 remains when task_id is absent.
 */
package voice.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.solnelor.aldania.network.response.voice.VoiceCreateTaskResponse")
data class VoiceCreateTaskResponse(
    @SerialName("task_id")
    val taskId: Int = -1
)
