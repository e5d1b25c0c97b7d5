/*
 * Wraps the "share_key" string as key, empty when absent, and bases equality, hash and text form
 * on that single field.
 */
package aldania.network.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class UploadContextResponse(
    @SerialName("share_key")
    val key: String = "",
) {
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is UploadContextResponse) return false
        if (key != o.key) return false
        return true
    }

    override fun hashCode() = key.hashCode()
    override fun toString() = "UploadContextResponse(key=$key)"
}
