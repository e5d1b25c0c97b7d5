/*
 * Declares suspend Retrofit calls for posters and marketing scenes: listing scenes, paging a
 * scene's content, image matting, AI social content, poster records and several poster edits. Each
 * POST takes a prebuilt RequestBody, so the JSON layout is fixed by the caller, not here.
 */
package api.service

import aldania.network.response.ApiResult
import okhttp3.RequestBody
import network.response.marketing.AddPosterResponse
import network.response.marketing.GetCutoutResponse
import network.response.marketing.GetMarketingContentSceneResponse
import network.response.marketing.GetPosterResponse
import network.response.marketing.MarketingContentGenerateResponse
import marketing.extend.MarketingContent
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import app.network2.Timeout

interface PosterApi {
    //----- 海报相关 -----//
    @GET("user/scene_info")
    suspend fun getSceneInfo(): ApiResult<List<GetMarketingContentSceneResponse>>

    @GET("user/scene_content")
    suspend fun getSceneContent(
        @Query("scene_id") scene: Int,
        @Query("page") page: Int,
        @Query("page_size") size: Int
    ): ApiResult<List<MarketingContent>>

    /**
     * Both createImageMatting overloads hit the same GET path; this one sends only image_type, and
     * the next also adds source_url, so the caller picks the overload by whether it has a source
     * URL.
     */
    @GET("user/create_image_matting")
    suspend fun createImageMatting(@Query("image_type") type: Int): ApiResult<GetCutoutResponse>

    @GET("user/create_image_matting")
    suspend fun createImageMatting(
        @Query("image_type") type: Int,
        @Query("source_url") url: String
    ): ApiResult<GetCutoutResponse>

    /**
     * Only this call in the interface carries Timeout(30).
     */
    @POST("user/social_content_from_ai")
    @Timeout(30)
    suspend fun createSocialContentFromAi(
        @Body body: RequestBody
    ): ApiResult<MarketingContentGenerateResponse>

    @POST("user/edit/poster_info")
    suspend fun submitPosterInfo(@Body body: RequestBody): ApiResult<Unit>

    @GET("user/poster_record")
    suspend fun getPosterRecord(
        @Query("page") page: Int,
        @Query("page_size") size: Int,
        @Query("query_type") type: Int
    ): ApiResult<List<GetPosterResponse>>
    @POST("user/update_scene_content")
    suspend fun updateSceneContent(@Body body: RequestBody): ApiResult<Unit>

    /**
     * submitPosterInfo, getPosterInfo and resubmitPosterInfo all post to user/edit/poster_info;
     * only getPosterInfo declares an AddPosterResponse result, while the other two expect Unit.
     */
    @POST("user/edit/poster_info")
    suspend fun getPosterInfo(@Body body: RequestBody): ApiResult<AddPosterResponse>

    @POST("user/edit/poster_info")
    suspend fun resubmitPosterInfo(@Body body: RequestBody): ApiResult<Unit>
}
