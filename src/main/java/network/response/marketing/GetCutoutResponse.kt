/*
 * Maps JSON img_url to url; a missing field leaves it empty.
 */
package network.response.marketing

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GetCutoutResponse(
    @SerialName("img_url")
    val url: String = "",
)
