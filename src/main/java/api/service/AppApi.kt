/*
 * Declares suspend Retrofit calls for sharing content, fetching share titles by type with an
 * optional product id, submitting suggestions and reading version info.
 */
package api.service

import aldania.network.response.ApiResult
import aldania.network.response.GetShareTitleResponse
import aldania.network.response.UploadContextResponse
import app.network.response.OtherCheckUpgradeResponse
import app.network2.NetworkRequired
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface AppApi {
    // 分享内容
    @POST("user/share_context")
    suspend fun shareContext(@Body body: RequestBody): ApiResult<UploadContextResponse>

    @GET("share_titles")
    suspend fun getShareTitles(
        @Query("type") type: Int,
        @Query("product_id") productId: String?
    ): ApiResult<GetShareTitleResponse>

    @POST("user/suggestion")
    suspend fun submitSuggestion(@Body body: RequestBody): ApiResult<Unit>

    /**
     * The GET holds an absolute URL, which Retrofit uses in place of the base URL, and this is the
     * only call here marked NetworkRequired(false).
     */
    @NetworkRequired(false)
    @GET("https://ota.example/system/get_version_info/?system_type=android")
    suspend fun getVersionInfo():
            ApiResult<OtherCheckUpgradeResponse>
}
