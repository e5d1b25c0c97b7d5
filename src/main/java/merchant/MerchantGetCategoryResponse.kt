package merchant

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A primary mall category of GET mall_commodity/category with its secondary categories.
 */
@Serializable
data class MerchantGetCategoryResponse(
    @SerialName("id")
    val id: Long = 0L,
    @SerialName("name")
    val name: String = "",
    @SerialName("children")
    val subCategories: List<Secondary> = emptyList(),
) {
    @Serializable
    data class Secondary(
        @SerialName("id")
        val id: Long = 0L,
        @SerialName("name")
        val name: String = "",
    )
}
