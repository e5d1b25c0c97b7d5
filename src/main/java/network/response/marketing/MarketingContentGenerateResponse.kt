/*
 * Decoded generation result: JSON text fills content and img fills suggestion, both defaulting to
 * empty.
 */
package network.response.marketing

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MarketingContentGenerateResponse(
    @SerialName("text")
    var content: String = "",
    @SerialName("img")
    val suggestion: String = ""
)
