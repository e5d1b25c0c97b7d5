/*
 * Holds one product record decoded from JSON with kotlinx.serialization and exposes it through the
 * Product interface. Every property has a default, so keys missing from the payload fall back to
 * zero, empty strings, empty lists, owner -1 or distributionState 2. Money fields are BigDecimal
 * read by custom serializers, with profit using a separate serializer from price and origin.
 */
package network.response.product

import java.math.BigDecimal
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import serializer.BigDecimalSerializer
import serializer.ProfitBigDecimalSerializer

@Serializable
data class ProductGetMerchantResponse(
    @SerialName("id")
    override val id: Int = 0,
    @SerialName("name")
    override val name: String = "",
    @SerialName("price")
    @Serializable(with = BigDecimalSerializer::class)
    override val price: BigDecimal = BigDecimal.ZERO,
    @SerialName("origin")
    @Serializable(with = BigDecimalSerializer::class)
    val origin: BigDecimal = BigDecimal.ZERO,
    @SerialName("description")
    val introduction: String = "",
    @SerialName("url")
    val url: String = "",
    @SerialName("comm_tip")
    val description: String = "",
    @SerialName("cover_urls")
    override val pictures: List<String> = emptyList(),
    @SerialName("cover_url")
    override val picture: String = "",
    @SerialName("video_urls")
    val videos: List<String> = emptyList(),
    @SerialName("owner")
    val owner: Int = -1,
    @SerialName("tags")
    val tags: List<Int> = emptyList(),
    @SerialName("commodity_distribution_id")
    val distributionId: String = "",
    @SerialName("distribution_state")
    val distributionState: Int = 2,
    @SerialName("profit_amount")
    @Serializable(with = ProfitBigDecimalSerializer::class)
    val profit: BigDecimal = BigDecimal.ZERO,
    @SerialName("mall_commodity_id")
    val mallCommodityId: String = "",
    @SerialName("seq")
    val priority: Int = 0,
    @SerialName("commodity_state")
    val state: Int = 0,
    @SerialName("cover_store_path")
    val coverStorePath: String = "",
    @SerialName("custom_ids")
    val customIds: List<String> = emptyList(),
    @SerialName("mall_shop_id")
    val mallShopId: String = "",
    @SerialName("project")
    val project: Int = 0
) : Product {
    // Not a JSON field; it returns profit, so profit_amount drives both values and a missing key
    // leaves both at ZERO.
    override val discount: BigDecimal
        get() = profit

}
