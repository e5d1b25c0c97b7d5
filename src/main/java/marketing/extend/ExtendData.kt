package marketing.extend

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Extend of a poster type without its own class: the raw JSON text, sent back unchanged.
 */
@Serializable
data class ExtendData(
    @SerialName("extend")
    var json: String = "",
) : ExtendContent {
    override fun toString(): String = json
}
