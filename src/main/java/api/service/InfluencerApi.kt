/*
 * Declares two calls. One POSTs a caller-built body to user/influencer_application. The other GETs
 * get_review_status and sends identifier as the Brand header, which Retrofit omits when it is
 * null.
 */
package api.service

import aldania.network.response.ApiResult
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import review.ReviewGetResponse

interface InfluencerApi {

    /**
     * 提交黄v申请
     */
    @POST("user/influencer_application")
    suspend fun submitInfluencerApplication(
        @Body
        body: RequestBody,
    ): ApiResult<Unit>

    /**
     * 获取审核状态
     */
    @GET("get_review_status")
    suspend fun getReviewStatus(
        @Header("Brand")
        identifier: String?
    ): ApiResult<ReviewGetResponse>

}
