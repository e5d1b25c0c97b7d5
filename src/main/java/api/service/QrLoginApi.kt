/*
 * Declares the Retrofit calls used for QR-code login. The status check and the confirmation both
 * POST a RequestBody that the caller builds, so their parameters travel in the body. The
 * authorization lookup is a GET keyed by code_id, and a null id leaves that parameter out of the
 * query.
 */
package api.service

import aldania.network.response.GetScanAuthorizationStatusResponse
import aldania.network.response.GetScanAuthorizationTokenResponse
import aldania.network.response.ApiResult
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface QrLoginApi {

    /**
     * 查询登录二维码状态
     */
    @POST("login_qr_code_status")
    suspend fun checkLoginQrStatus(
        @Body
        body: RequestBody
    ): ApiResult<GetScanAuthorizationStatusResponse>

    /**
     * 查询扫码认证的授权信息
     */
    @GET("get_qr_code_authorized")
    suspend fun getQrCodeAuthorized(
        @Query("code_id")
        id: String?
    ): ApiResult<GetScanAuthorizationTokenResponse>

    /**
     * 授权确认登录二维码
     */
    @POST("qr_code_authorized_confirm")
    suspend fun confirmQrCodeAuthorization(
        @Body
        body: RequestBody
    ): ApiResult<Unit>

}
