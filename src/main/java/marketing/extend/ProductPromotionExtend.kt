/*
 * Holds a product promotion's name, texts, price and selling points, and turns itself into JSON
 * through the Koin-provided Json whenever it is converted to a string.
 */
package marketing.extend

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import org.koin.mp.KoinPlatformTools

@Serializable
data class ProductPromotionExtend(
    @SerialName(value = "name") var name: String = "",
    @SerialName(value = "title") var title: String = "",
    @SerialName(value = "subTitle") var subtitle: String = "",
    @SerialName(value = "price") var price: String = "",
    @SerialName(value = "salePoint") var merits: MutableList<String> = mutableListOf(),
    @Transient var isNew: Boolean = true
) : ExtendContent {
    override fun toString(): String =
        KoinPlatformTools.defaultContext().get().get<Json>().encodeToString(this)
}
