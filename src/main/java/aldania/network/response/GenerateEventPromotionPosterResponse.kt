/*
 * Holds a decoded title and content pair, each empty when its key is absent, with value equality
 * over both strings.
 */
package aldania.network.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class EventPromotionPosterResponse(
    @SerialName("title")
    val title: String = "",

    @SerialName("content")
    val content: String = ""
) {


    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is EventPromotionPosterResponse) return false
        if (title != o.title) return false
        return content == o.content
    }

    /**
     * Folds the content hash into the title hash with multiplier 31, so instances that equals
     * treats as equal also share a hash.
     */
    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + content.hashCode()
        return result
    }

    override fun toString(): String {
        return "GenerateEventPromotionPosterResponse(title=$title, content=$content)"
    }
}
