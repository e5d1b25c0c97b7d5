/*
 * Declares the marketing endpoints: content scenes and schedules, stored scene content,
 * AI-generated schedules, posters, cards, image cutouts, share links and codes. Several methods
 * share one path and differ only in the body the caller builds or the type the response is decoded
 * into: user/edit/poster_info backs four methods, user/poster_record two and
 * user/create_image_matting two. For these siblings the decoded type is chosen only by which
 * method is called, not by anything in the request.
 */
package com.solnelor.aldania.network.service

import com.solnelor.aldania.bean.GetCutoutResponse
import com.solnelor.aldania.bean.GetShareLinkResponse
import com.solnelor.aldania.bean.GetSunCodeResponse
import com.solnelor.aldania.common.network.bean.CommonResponse
import com.solnelor.aldania.common.network.interceptor.Timeout
import com.solnelor.aldania.network.response.AddCardResponse
import com.solnelor.aldania.network.response.AddPosterResponse
import com.solnelor.aldania.network.response.GenerateMarketingContentScheduleResponse
import com.solnelor.aldania.network.response.GetCardResponse
import com.solnelor.aldania.network.response.GetMarketingContentSceneResponse
import com.solnelor.aldania.network.response.GetMarketingContentScheduleResponse
import com.solnelor.aldania.network.response.GetPosterResponse
import com.solnelor.aldania.network.response.marketing.MarketingContent
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface MarketingRetrofitService {
    @GET("user/scene_info")
    suspend fun getContentScenes(): CommonResponse<List<GetMarketingContentSceneResponse>>

    /**
     * Carries Timeout(60), the largest Timeout value in these interfaces; generateContentSchedules
     * below and GeneratorRetrofitService use 30.
     */
    @Timeout(60)
    @GET("user/daily_scene_content")
    suspend fun getContentSchedules(): CommonResponse<List<GetMarketingContentScheduleResponse>>

    @GET("user/scene_content")
    suspend fun getContentMines(
        @Query("scene_id") sceneId: Int,
        @Query("page") pageNum: Int,
        @Query("page_size") pageSize: Int,
    ): CommonResponse<List<MarketingContent>>

    @POST("user/update_scene_content")
    suspend fun upsertContent(
        @Body body: RequestBody,
    ): CommonResponse<Unit>

    @Timeout(30)
    @POST("user/social_content_from_ai")
    suspend fun generateContentSchedules(
        @Body body: RequestBody,
    ): CommonResponse<GenerateMarketingContentScheduleResponse>

    /**
     * Shares user/poster_record with getCardMines; given equal arguments the two send identical
     * requests, and only the decoded type, GetPosterResponse here, differs.
     */
    @GET("user/poster_record")
    suspend fun getPosterMines(
        @Query("page") pageNum: Int,
        @Query("page_size") pageSize: Int,
        @Query("query_type") queryType: Int,
    ): CommonResponse<List<GetPosterResponse>>

    @POST("user/edit/poster_info")
    suspend fun upsertPoster(
        @Body body: RequestBody,
    ): CommonResponse<Unit>

    /**
     * Retrofit percent-encodes the url String as a query value, so it can hold characters such as
     * & or ? without breaking the query.
     */
    @GET("user/create_image_matting")
    suspend fun getCutout(
        @Query("image_type") imageType: Int,
        @Query("source_url") url: String,
    ): CommonResponse<GetCutoutResponse>

    @GET("user/share_h5")
    suspend fun getShareLink(
        @Query("share_config") shareConfig: Int,
    ): CommonResponse<GetShareLinkResponse>

    @GET("user/share_qrcode")
    suspend fun getSunCode(): CommonResponse<GetSunCodeResponse>

    /**
     * Same path as getCutout but sends only image_type, with no source_url.
     */
    @GET("user/create_image_matting")
    suspend fun getAvatarCutout(
        @Query("image_type") imageType: Int,
    ): CommonResponse<GetCutoutResponse>

    @GET("user/poster_record")
    suspend fun getCardMines(
        @Query("page") pageNum: Int,
        @Query("page_size") pageSize: Int,
        @Query("query_type") queryType: Int,
    ): CommonResponse<List<GetCardResponse>>

    @POST("user/edit/poster_info")
    suspend fun upsertCard(
        @Body body: RequestBody,
    ): CommonResponse<Unit>

    /**
     * addCard and addPoster post to the same path as upsertPoster and upsertCard, differing only
     * in decoding the data as AddCardResponse or AddPosterResponse instead of Unit.
     */
    @POST("user/edit/poster_info")
    suspend fun addCard(
        @Body body: RequestBody,
    ): CommonResponse<AddCardResponse>

    @POST("user/edit/poster_info")
    suspend fun addPoster(
        @Body body: RequestBody,
    ): CommonResponse<AddPosterResponse>

}
