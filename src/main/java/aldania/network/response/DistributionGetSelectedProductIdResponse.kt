/*
 * Decoded id strings; an absent field yields an empty list.
 */
package aldania.network.response

import kotlinx.serialization.Serializable

@Serializable
data class DistributionGetSelectedProductIdResponse(
    val ids: List<String> = emptyList(),
) {
    companion object
}
