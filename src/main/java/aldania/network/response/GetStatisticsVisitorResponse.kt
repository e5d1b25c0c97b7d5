/*
 * Decoded visitor record with fields mapped from snake_case keys; absent keys give source -1,
 * empty name, zero timestamp, false flag.
 */
package aldania.network.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GetStatisticsVisitorResponse(

    @SerialName("source")
    val source: Int = -1,

    @SerialName("visitor_name")
    val name: String = "",

    @SerialName("visit_timestamp")
    val timestamp: Long = 0L,

    @SerialName("is_customer")
    val isImportant: Boolean = false,
) {
    companion object
}
