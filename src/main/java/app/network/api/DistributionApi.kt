package app.network.api

import api.service.DistributorApi
import app.network.RequestHelper
import app.uri.EmptyJsonBody
import aldania.network.response.ApiResult
import aldania.network.response.DistributionGetSelectedProductIdResponse
import distribution.response.DistributionGetOrderResponse
import network.response.product.ProductGetPublicResponse
import retrofit2.Retrofit

/**
 * Wraps the DistributorApi Retrofit service for distributor orders, public products, selections
 * and registration.
 */
class DistributionApi(
    retrofit: Retrofit
) {

    private val api = retrofit.create(DistributorApi::class.java)

    suspend fun getOrders(
        pageNum: Int,
        pageSize: Int,
        orderState: Int
    ): ApiResult<List<DistributionGetOrderResponse>> = RequestHelper.request(listOf()) {
        // code and msg are carried over unchanged, and only the records reach the caller.
        val result = api.getDistributorOrders(pageSize, pageNum, orderState)
        // Unwrap the paged response into its record list
        ApiResult(result.code, result.msg, result.data.records)
    }

    suspend fun getPublicProducts(
        pageSize: Int,
        pageNum: Int,
        sortType: String?,
        orderType: Int?,
        categoryId: String?,
        minimumPrice: String?,
        maximumPrice: String?
    ): ApiResult<List<ProductGetPublicResponse>> = RequestHelper.request(listOf()) {
        // The arguments are positional, so they must stay in getDistributionCommodities' parameter
        // order. Null filters are left out of the query.
        api.getDistributionCommodities(
            pageSize, pageNum, sortType, orderType, categoryId, minimumPrice, maximumPrice
        )
    }

    suspend fun getSelectedProductId(): ApiResult<DistributionGetSelectedProductIdResponse> = RequestHelper.request(
        DistributionGetSelectedProductIdResponse()
    ) {
        api.getUserSelectCommodity()
    }

    suspend fun register() = RequestHelper.request(Unit) {
        // The request body comes entirely from EmptyJsonBody.create, so this method takes
        // no input.
        api.registerDistributor(EmptyJsonBody.create())
    }

}
