/*
 * Describes a product decoded from JSON with keys prodId, prodName, brief, price and imgs, and
 * price is parsed by BigDecimalSerializer.
 */
package app.model

import serializer.BigDecimalSerializer
import java.math.BigDecimal
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * Every field has a default, so missing keys still decode, and the Transient pictures list is
 * never serialized and starts empty.
 */
@Serializable
data class MerchantWebviewProduct(
    @SerialName("prodId")
    val id: Int = 0,

    @SerialName("prodName")
    val name: String = "",

    @SerialName("brief")
    val description: String = "",

    @SerialName("price")
    @Serializable(with = BigDecimalSerializer::class)
    val price: BigDecimal = BigDecimal.ZERO,

    @SerialName("imgs")
    val images: String = "",

    @Transient
    var pictures: List<String> = emptyList(),
)
