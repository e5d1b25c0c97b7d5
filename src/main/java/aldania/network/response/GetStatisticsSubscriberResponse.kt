/*
 * Decoded subscriber record whose fields are renamed from snake_case keys; absent keys give empty
 * name, zero timestamp, state -1, false flag.
 */
package aldania.network.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GetStatisticsSubscriberResponse(

    @SerialName("applet_nickname")
    val name: String = "",

    @SerialName("follow_time")
    val timestamp: Long = 0L,

    @SerialName("follow_state")
    val state: Int = -1,

    @SerialName("is_customer")
    val isImportant: Boolean = false,
) {
    companion object
}
