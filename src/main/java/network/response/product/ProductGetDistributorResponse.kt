package network.response.product

import java.math.BigDecimal
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import serializer.BigDecimalSerializer
import serializer.ProfitBigDecimalSerializer

/**
 * A product a distributor has taken into their own list (GET commodity/commodity_list for the
 * distributor role). "description" fills introduction, "comm_tip" fills description.
 */
@Serializable
@SerialName("com.solnelor.aldania.network.response.product.ProductGetDistributorResponse")
data class ProductGetDistributorResponse(
    @SerialName("id")
    override val id: Int = 0,
    @SerialName("name")
    override val name: String = "",
    @SerialName("price")
    @Serializable(with = BigDecimalSerializer::class)
    override val price: BigDecimal = BigDecimal.ZERO,
    @SerialName("description")
    val introduction: String = "",
    @SerialName("comm_tip")
    val description: String = "",
    @SerialName("cover_urls")
    override val pictures: List<String> = emptyList(),
    @SerialName("cover_url")
    override val picture: String = "",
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
) : Product {
    override val discount: BigDecimal
        get() = profit
}
