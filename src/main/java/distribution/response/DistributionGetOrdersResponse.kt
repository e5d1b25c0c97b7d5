/*
 * Holds a list of distribution order records, defaulting to an empty list when absent.
 */
package distribution.response

import kotlinx.serialization.Serializable

@Serializable
data class DistributionGetOrdersResponse(
    val records: List<DistributionGetOrderResponse> = emptyList()
)
