/*
 * Models a product search reply with the main hits and a list of recommended products.
 */
package network.response.product

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON "data" key fills result, and either list decodes as empty when its key is absent.
 */
@Serializable
data class ProductSearchPublicResponse(
    @SerialName("data")
    val result: List<ProductGetPublicResponse> = emptyList(),
    val recommend: List<ProductGetPublicResponse> = emptyList()
)
