/*
 * Deserialized review status; the JSON key "state" fills isReviewing, which defaults to true when
 * absent.
 */
package review

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.solnelor.aldania.network.response.review.ReviewGetResponse")
data class ReviewGetResponse(
        @SerialName("state") val isReviewing: Boolean = true,
)
