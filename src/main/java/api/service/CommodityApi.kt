/*
 * Declares the Retrofit endpoints for listing, searching, adding, updating and deleting
 * commodities, and for clearing discontinued ones. The three list methods send the same GET to
 * commodity/commodity_list with the same parameters. They differ only in the element type the
 * ApiResult is decoded into, so the caller chooses the view by choosing the method. addCommodity
 * and updateCommodity both POST to commodity, so only the body content tells them apart.
 */
package api.service

import aldania.network.response.ApiResult
import okhttp3.RequestBody
import network.response.product.ProductDeleteRemovedResponse
import network.response.product.ProductGetDistributorResponse
import network.response.product.ProductGetMerchantResponse
import network.response.product.ProductGetSelfResponse
import network.response.product.ProductSearchPublicResponse
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The list calls send the page number as current and the sort settings as sortField and sortOrder.
 * The search call sends page, sort_field and sort_order instead. Retrofit omits a null query
 * value, so a null orderType (or a null search sortType) leaves that parameter out of the request.
 * The two delete calls use DELETE with query parameters: an Int id for a commodity and a String
 * commodity_distribution_id for a distribution entry.
 */
interface CommodityApi {

    /**
     * 获取商品服务列表
     */
    @GET("commodity/commodity_list")
    suspend fun listCommodities(
        @Query("phone")
        phone: String,
        @Query("page_size")
        pageSize: Int,
        @Query("current")
        pageNum: Int,
        @Query("sortField")
        sortType: String,
        @Query("sortOrder")
        orderType: Int?,
    ): ApiResult<List<ProductGetMerchantResponse>>


    /**
     * 获取商品服务列表
     */
    @GET("commodity/commodity_list")
    suspend fun listCommodityItems(
        @Query("phone")
        phone: String,
        @Query("page_size")
        pageSize: Int,
        @Query("current")
        pageNum: Int,
        @Query("sortField")
        sortType: String,
        @Query("sortOrder")
        orderType: Int?,
    ): ApiResult<List<ProductGetSelfResponse>>


    /**
     * 获取商品服务列表
     */
    @GET("commodity/commodity_list")
    suspend fun listCommodityBriefs(
        @Query("phone")
        phone: String,
        @Query("page_size")
        pageSize: Int,
        @Query("current")
        pageNum: Int,
        @Query("sortField")
        sortType: String,
        @Query("sortOrder")
        orderType: Int?,
    ): ApiResult<List<ProductGetDistributorResponse>>


    //====================删除/新增/更新商品服务内容====================

    /**
     * 删除商品服务
     */
    @DELETE("commodity")
    suspend fun deleteCommodity(
        @Query("id")
        productId: Int,
    ): ApiResult<Unit>

    /**
     * 添加分销商品服务
     */
    @POST("commodity/distribution_commodity")
    suspend fun createDistributionCommodity(
        @Body
        body: RequestBody
    ): ApiResult<Unit>

    /**
     * 添加商品服务
     */
    @POST("commodity")
    suspend fun addCommodity(
        @Body
        body: RequestBody
    ): ApiResult<Unit>

    /**
     * 删除分销商品服务
     */
    @DELETE("commodity/distribution_commodity")
    suspend fun deleteDistributionCommodity(
        @Query("commodity_distribution_id")
        id: String
    ): ApiResult<Unit>

    /**
     * 更新商品服务
     */
    @POST("commodity")
    suspend fun updateCommodity(
        @Body
        body: RequestBody
    ): ApiResult<Unit>


    /**
     * 搜索分销商品列表
     */
    @GET("commodity/search_distribution_commodity")
    suspend fun searchDistributionCommodities(
        @Query("commodity_name")
        keyword: String,
        @Query("page_size")
        pageSize: Int,
        @Query("page")
        pageNum: Int,
        @Query("sort_field")
        sortType: String?,
        @Query("sort_order")
        orderType: Int?,
    ): ApiResult<ProductSearchPublicResponse>


    /**
     * 清理下架商品服务
     */
    @GET("commodity/clear_discontinued_commodity")
    suspend fun clearDiscontinuedCommodities(): ApiResult<ProductDeleteRemovedResponse>

}
