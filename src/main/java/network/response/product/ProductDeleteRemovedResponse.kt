/*
 * Holds the server-reported number of cleared items; a missing cleared_count key decodes as zero.
 */
package network.response.product

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.solnelor.aldania.network.response.product.ProductDeleteRemovedResponse")
data class ProductDeleteRemovedResponse(@SerialName("cleared_count") val count: Int = 0)
