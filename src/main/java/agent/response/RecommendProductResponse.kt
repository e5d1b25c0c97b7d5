/*
 * Carries one recommended product group and its product list, mapping the wire keys "desc",
 * "detail_copywriting" and "commodity_list" onto clearer property names.
 */
package agent.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import network.response.product.ProductGetPublicResponse

/**
 * Every field has a default, so absent keys decode to zero, empty strings or an empty list.
 */
@Serializable
@SerialName("com.solnelor.aldania.network.response.agent.AgentGetRecommendProductResponse")
data class RecommendProductResponse(
    val id: Long = 0,
    val name: String = "",
    @SerialName("desc")
    val introduction: String = "",
    @SerialName("detail_copywriting")
    val description: String = "",
    @SerialName("commodity_list")
    val products: List<ProductGetPublicResponse> = emptyList()
)
