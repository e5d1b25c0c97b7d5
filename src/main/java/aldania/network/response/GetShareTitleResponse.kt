/*
 * Decodes the title text used for sharing, and a missing title key yields an empty string.
 */
package aldania.network.response

import kotlinx.serialization.Serializable

@Serializable
data class GetShareTitleResponse(
    val title: String = "",
)
