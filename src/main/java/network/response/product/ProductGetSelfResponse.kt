/*
 * Maps a product payload onto the Product interface, renaming JSON keys and giving every property
 * a default so that absent keys still decode. Price goes through a custom BigDecimal serializer,
 * and discount is left out of serialization. The description key fills introduction, while
 * comm_tip fills description.
 */
package network.response.product

import serializer.BigDecimalSerializer
import java.math.BigDecimal
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
@SerialName("com.solnelor.aldania.network.response.product.ProductGetSelfResponse")
data class ProductGetSelfResponse(
  @SerialName("id") override val id: Int = 0,
  @SerialName("name") override var name: String = "",
  @Serializable(with = BigDecimalSerializer::class) @SerialName("price") override var price: BigDecimal = BigDecimal.ZERO,
  @SerialName("description") var introduction: String = "",
  @SerialName("url") var url: String = "",
  @SerialName("comm_tip") var description: String = "",
  @SerialName("cover_urls") override var pictures: List<String> = emptyList(),
  @SerialName("cover_url") override var picture: String = "",
  @SerialName("video_urls") var videos: List<String> = emptyList(),
  @SerialName("owner") var owner: Int = -1,
  @SerialName("seq") var priority: Int = 0
) : Product {

  // Not serialized; always zero.
  @Transient
  override val discount = BigDecimal.ZERO
}
