/*
 * Builds a MallShareDialog from each of three product response types, mapping name, introduction
 * or description, first picture and price text onto the dialog. The type argument marks the
 * source: 0 for self products, 1 for distributor products and 2 for merchant products.
 */
package mall.share

import android.content.Context
import network.response.product.ProductGetDistributorResponse
import network.response.product.ProductGetMerchantResponse
import network.response.product.ProductGetSelfResponse

/**
 * Catalog items use type 1, and mallCommodityId serves as both id and bundleId. The image is empty
 * when pictures.firstOrNull() returns null.
 */
fun fromCatalogProduct(context: Context, product: ProductGetDistributorResponse): MallShareDialog {
	return MallShareDialog(
		context = context,
		productId = product.mallCommodityId,
		productName = product.name,
		productIntroduction = product.introduction,
		productImage = product.pictures.firstOrNull() ?: "",
		productPrice = product.price.toString(),
		type = 1,
		titleId = product.mallCommodityId
	)
}

/**
 * Merchant products use type 2 and take their introduction from description. As with catalog
 * items, mallCommodityId fills both productId and titleId, and the image is empty when there are
 * no pictures.
 */
fun fromBundleProduct(context: Context, product: ProductGetMerchantResponse): MallShareDialog {
	return MallShareDialog(
		context = context,
		productId = product.mallCommodityId,
		productName = product.name,
		productIntroduction = product.description,
		productImage = product.pictures.firstOrNull() ?: "",
		productPrice = product.price.toString(),
		type = 2,
		titleId = product.mallCommodityId
	)
}

/**
 * Self products use type 0, turn the numeric id into text and leave titleId to the dialog's
 * default.
 */
fun fromDeviceProduct(context: Context, product: ProductGetSelfResponse): MallShareDialog {
	return MallShareDialog(
		context = context,
		productId = product.id.toString(),
		productName = product.name,
		productIntroduction = product.description,
		productImage = product.pictures.firstOrNull() ?: "",
		productPrice = product.price.toString(),
		type = 0
	)
}
