/*
 * Describes one point of a visit-statistics chart: its time, kept as raw text, and its visit
 * count.
 */
package aldania.network.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * visit_datetime and visit_num map to time and num, and num stays -1 when its key is absent.
 */
@Serializable
data class GetStatisticsChartResponse(
    @SerialName("visit_datetime")
    var time: String = "",
    @SerialName("visit_num")
    var num: Int = -1,
)
