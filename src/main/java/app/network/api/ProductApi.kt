/*
 * Wraps the CommodityApi Retrofit service as suspend calls, each returning an ApiResult. Every
 * method passes its service call to request, on a receiver of the result's type: Unit for writes,
 * an empty list for the list calls, and a new response object for the clear-removed and search
 * calls. Create and update build a form with FormBuilder, turn it into a JSON body and send it,
 * sharing the cover and video array helpers. Delete calls send only an id, and the list and search
 * calls forward their paging arguments by name.
 */
package app.network.api

import app.form.FormBuilder
import app.form.FormValues
import app.form.ListBuilder
import app.form.addArray
import app.form.putLong
import app.form.putString
import app.uri.toJsonBody
import network.response.product.ProductDeleteRemovedResponse
import network.response.product.ProductGetDistributorResponse
import network.response.product.ProductGetMerchantResponse
import network.response.product.ProductGetSelfResponse
import network.response.product.ProductSearchPublicResponse
import app.network.request
import aldania.network.response.ApiResult
import retrofit2.Retrofit
import api.service.CommodityApi

class ProductApi(retrofit: Retrofit) {
    /**
     * Created once from the given Retrofit instance, and shared by every method in the class.
     */
    private val service: CommodityApi = retrofit.create(CommodityApi::class.java)

    suspend fun addDistributorProduct(commodityDistributionId: String): ApiResult<Unit> =
        Unit.request {
            FormBuilder().apply {
                // The body holds just this one field.
                putString("commodity_distribution_id", commodityDistributionId)
            }.build().toJsonBody().let { service.createDistributionCommodity(it) }
        }

    suspend fun addWeltaVik(product: ProductGetSelfResponse): ApiResult<Unit> =
        Unit.request {
            FormBuilder().apply {
                // Request type 1 goes with addCommodity and sends no commodity_id.
                // updateWeltaVik sends type 2 along with the id, so keep the field lists of
                // both builders in step.
                putLong("request_type", 1)
                putString("name", product.name)
                putLong("price", product.price)
                // The product's priority is sent under the seq key.
                putLong("seq", product.priority)
                putString("url", product.url)
                // Introduction is sent as description, and description is sent as text.
                // updateWeltaVik maps them the same way.
                putString("description", product.introduction)
                putString("text", product.description)
                putString("cover", product.picture)
                // The arrays are filled by the private helpers at the end of the class, in the
                // order of the product's lists.
                addArray("cover_urls") { buildCoverUrls(product, this) }
                addArray("video_urls") { buildVideoUrls(product, this) }
            }.build().toJsonBody().let { service.addCommodity(it) }
        }

    suspend fun deleteDistributorProduct(commodityId: String): ApiResult<Unit> =
        Unit.request {
            // Only the id goes to the service, with no body built.
            service.deleteDistributionCommodity(commodityId)
        }

    suspend fun deleteDistributorRemovedProduct(): ApiResult<ProductDeleteRemovedResponse> =
        ProductDeleteRemovedResponse().request {
            service.clearDiscontinuedCommodities()
        }

    suspend fun deleteWeltaVik(product: ProductGetSelfResponse): ApiResult<Unit> =
        Unit.request {
            service.deleteCommodity(product.id)
        }

    suspend fun getDistributorProduct(
        page: String,
        limit: Int,
        offset: Int,
        coordinate: String,
        source: Int?
    ): ApiResult<List<ProductGetDistributorResponse>> =
        emptyList<ProductGetDistributorResponse>().request {
            // Arguments go by name: page to phone, limit to pageSize, offset to pageNum,
            // coordinate to sortType and source to orderType. The source argument may be null.
            service.listCommodityBriefs(
                phone = page,
                pageSize = limit,
                pageNum = offset,
                sortType = coordinate,
                orderType = source
            )
        }

    suspend fun getMerchantProduct(
        page: String,
        limit: Int,
        offset: Int,
        coordinate: String,
        source: Int?
    ): ApiResult<List<ProductGetMerchantResponse>> =
        emptyList<ProductGetMerchantResponse>().request {
            // Uses the same argument mapping as getDistributorProduct, but calls listCommodities.
            service.listCommodities(
                phone = page,
                pageSize = limit,
                pageNum = offset,
                sortType = coordinate,
                orderType = source
            )
        }

    suspend fun getWeltaVik(
        page: String,
        limit: Int,
        offset: Int,
        coordinate: String,
        source: Int?
    ): ApiResult<List<ProductGetSelfResponse>> =
        emptyList<ProductGetSelfResponse>().request {
            // Uses the same argument mapping again, against listCommodityItems.
            service.listCommodityItems(
                phone = page,
                pageSize = limit,
                pageNum = offset,
                sortType = coordinate,
                orderType = source
            )
        }

    suspend fun searchPublicProduct(
        page: String,
        limit: Int,
        offset: Int,
        coordinate: String?,
        source: Int?
    ): ApiResult<ProductSearchPublicResponse> =
        ProductSearchPublicResponse().request {
            // Here page is sent as the search keyword, and coordinate may be null as well as
            // source.
            service.searchDistributionCommodities(
                keyword = page,
                pageSize = limit,
                pageNum = offset,
                sortType = coordinate,
                orderType = source
            )
        }

    /**
     * Sends every field that addWeltaVik sends, plus commodity_id, so the whole product is
     * written back, not only the fields that changed.
     */
    suspend fun updateWeltaVik(product: ProductGetSelfResponse): ApiResult<Unit> =
        Unit.request {
            FormBuilder().apply {
                putLong("request_type", 2)
                // This is the same product.id that deleteWeltaVik sends, and it picks the
                // commodity to overwrite.
                putLong("commodity_id", product.id)
                putString("name", product.name)
                putLong("price", product.price)
                putLong("seq", product.priority)
                putString("url", product.url)
                putString("description", product.introduction)
                putString("text", product.description)
                putString("cover", product.picture)
                addArray("cover_urls") { buildCoverUrls(product, this) }
                addArray("video_urls") { buildVideoUrls(product, this) }
            }.build().toJsonBody().let { service.updateCommodity(it) }
        }

    /**
     * Adds each picture as one FormValues entry to the ListBuilder that addArray passes in.
     */
    private fun buildCoverUrls(product: ProductGetSelfResponse, builder: ListBuilder) {
        product.pictures.forEach { builder.add(FormValues.of(it)) }
    }

    private fun buildVideoUrls(product: ProductGetSelfResponse, builder: ListBuilder) {
        // Works like buildCoverUrls, but reads product.videos instead.
        product.videos.forEach { builder.add(FormValues.of(it)) }
    }
}
