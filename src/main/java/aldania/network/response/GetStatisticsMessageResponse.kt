/*
 * Holds one message decoded with kotlinx.serialization. Fields missing from the input keep their
 * defaults, so an absent id or creation time stays at -1.
 */
package aldania.network.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GetStatisticsMessageResponse(
    private var id: Int = -1,
    private var sender: String = "",
    private var title: String = "",
    private var content: String = "",
    @SerialName("creation_time")
    private var time: Long = -1L,
    private var state: Int = 1
) {
    fun getContent(): String {
        return content
    }

    fun getSender(): String {
        return sender
    }

    /**
     * Returns the value stored under the JSON key creation_time, not a key named time.
     */
    fun getCreationTime(): Long {
        return time
    }

    fun setCreationTime(creationTime: Long) {
        this.time = creationTime
    }

    companion object {

    }

}
