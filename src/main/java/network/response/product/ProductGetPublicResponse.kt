package network.response.product

import java.math.BigDecimal
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import serializer.BigDecimalSerializer
import serializer.ProfitBigDecimalSerializer

/**
 * A product of the public distributable catalogue (GET commodity/distribution_commodity).
 * "description" fills introduction.
 */
@Serializable
@SerialName("com.solnelor.aldania.network.response.product.ProductGetPublicResponse")
data class ProductGetPublicResponse(
    @SerialName("id")
    override val id: Int = 0,
    @SerialName("name")
    override val name: String = "",
    @SerialName("price")
    @Serializable(with = BigDecimalSerializer::class)
    override val price: BigDecimal = BigDecimal.ZERO,
    @SerialName("description")
    val introduction: String = "",
    @SerialName("cover_urls")
    override val pictures: List<String> = emptyList(),
    @SerialName("cover_url")
    override val picture: String = "",
    @SerialName("commodity_distribution_id")
    val distributionId: String = "",
    @SerialName("profit_amount")
    @Serializable(with = ProfitBigDecimalSerializer::class)
    val profit: BigDecimal = BigDecimal.ZERO,
    @SerialName("mall_commodity_id")
    val mallCommodityId: String = "",
) : Product {
    override val discount: BigDecimal
        get() = profit
}
