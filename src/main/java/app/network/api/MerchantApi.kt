/*
 * Wraps the mall service built from the given Retrofit in suspend methods that each hand one
 * service call to RequestHelper.request, together with a value of the declared result type: an
 * empty list, a new response object or Unit. The methods share only that service instance and need
 * no call order. Request bodies are either JSON objects turned into request bodies by
 * toRequestBody or, for the merchant login, an empty JSON body. Order messages get their
 * timestamps rescaled before the response is returned.
 */
package app.network.api

import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import merchant.MerchantGetCategoryResponse
import merchant.MerchantGetCydeRelResponse
import merchant.MerchantGetTokenResponse
import app.network.RequestHelper
import app.uri.EmptyJsonBody
import app.uri.toRequestBody
import aldania.network.response.ApiResult
import aldania.network.response.GetOrderMessageResponse
import retrofit2.Retrofit
import api.service.MallApi

class MerchantApi(retrofit: Retrofit) {
    private val service = retrofit.create(MallApi::class.java)

    /**
     * 获取商品（商家端）分类
     */
    suspend fun getCommodityCategory(): ApiResult<List<MerchantGetCategoryResponse>> {
        return RequestHelper.request(emptyList()) {
            service.getMallCategories()
        }
    }

    /**
     * 获取热销商品列表
     */
    suspend fun getCydeRel(pageIndex: Int, pageSize: Int, serial: String?, categoryId: Int?): ApiResult<List<MerchantGetCydeRelResponse>> {
        return RequestHelper.request(emptyList()) {
            service.getCydeRel(pageIndex, pageSize, serial, categoryId)
        }
    }

    /**
     * 获取商家端 token
     */
    suspend fun getMerchantToken(): ApiResult<MerchantGetTokenResponse> {
        return RequestHelper.request(MerchantGetTokenResponse()) {
            // The merchant login sends an empty JSON body, so no fields go with the request.
            service.mallLogin(EmptyJsonBody.create())
        }
    }

    /**
     * 获取订单通知列表
     */
    suspend fun getOrderMessages(pageIndex: Int, pageSize: Int): ApiResult<List<GetOrderMessageResponse>> {
        return RequestHelper.request(emptyList()) {
            // apply edits the response in place and returns that same object, so RequestHelper
            // receives the rescaled values. Times are rescaled only on success; for example, a
            // time of 1500 becomes 1500000.
            service.getOrderFeedbackList(pageIndex, pageSize).apply {
                if (isSuccess) {
                    // the server sends seconds; convert to milliseconds
                    for (message in data) {
                        message.time *= 1000
                        message.orderTime *= 1000
                    }
                }
            }
        }
    }

    /**
     * 获取用户 token
     */
    suspend fun getUserToken(): ApiResult<MerchantGetTokenResponse> {
        return RequestHelper.request(MerchantGetTokenResponse()) {
            service.getMallToken()
        }
    }

    /**
     * 设置商品优先级
     * @param[commodityDistributionId] 商品分销 ID
     * @param[seq] 优先级
     */
    suspend fun setProductPriority(commodityDistributionId: String, seq: String): ApiResult<Unit> {
        return RequestHelper.request(Unit) {
            // Both fields go out as JSON strings because the parameters are Strings, for example
            // {"c_d_id":"42","seq":"3"}.
            service.editCommoditySeq(buildJsonObject {
                put("c_d_id", commodityDistributionId)
                put("seq", seq)
            }.toRequestBody())
        }
    }
}
