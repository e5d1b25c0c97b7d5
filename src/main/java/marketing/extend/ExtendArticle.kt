package marketing.extend

import kotlinx.serialization.Serializable
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import org.koin.mp.KoinPlatformTools

/**
 * Type 5 共创文章: a title and the article text.
 */
@Serializable
data class ExtendArticle(
    var title: String = "",
    var content: String = "",
) : ExtendContent {
    override fun toString(): String =
        KoinPlatformTools.defaultContext().get().get<Json>().encodeToString(this)
}
