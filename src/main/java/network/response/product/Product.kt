/*
 * Common read-only shape for product records: id, name, price with discount, a main picture and a
 * picture list.
 */
package network.response.product

import java.math.BigDecimal
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.solnelor.aldania.network.response.product.Product")
sealed interface Product {

  val id: Int

  val name: String

  val price: BigDecimal

  val discount: BigDecimal

  val picture: String

  val pictures: List<String>
}
