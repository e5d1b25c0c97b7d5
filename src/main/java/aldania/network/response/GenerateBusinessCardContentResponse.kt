/*
 * Decoded slogan text; an absent slogan field decodes as empty string.
 */
package aldania.network.response

import kotlinx.serialization.Serializable

@Serializable
data class GenerateBusinessCardContentResponse(
    val slogan: String = "",
) {
    companion object
}
