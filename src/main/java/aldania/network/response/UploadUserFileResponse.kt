/*
 * Holds the "url" value of an uploaded user file, empty when absent, and bases equality and hash
 * on that string alone, so equal URLs make equal responses.
 */
package aldania.network.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class UploadUserFileResponse(
    @SerialName("url")
    val url: String = ""
) {

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is UploadUserFileResponse) return false

        if (url != o.url) return false

        return true
    }

    override fun hashCode(): Int {
        return url.hashCode()
    }

    override fun toString(): String {
        return "UploadUserFileResponse(url=${url})"
    }
}
