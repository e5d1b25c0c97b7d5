/*
 * Maps JSON poster_id to id; a missing field leaves -1.
 */
package network.response.marketing

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AddPosterResponse(
    @SerialName("poster_id")
    val id: Int = -1,
)
