/*
 * Decoded introduction text taken from key content, empty when that key is absent.
 */
package aldania.network.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GenerateBusinessIntroductionContentResponse(

    @SerialName("content")
    val introduction: String = "",
) {
    companion object
}
