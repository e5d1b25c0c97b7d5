/*
 * Declares suspend POST calls for the account flow: sending an SMS, activating, logging in,
 * resetting a password, logging out and editing the user, each sending a prebuilt request body.
 */
package api.service

import app.network.account.AccountSignInResponse
import app.network2.NetworkRequired
import aldania.network.response.ApiResult
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * 描述：用户
 */
interface UserApi {

    /**
     * sendSms, login and resetPassword are marked NetworkRequired(false); activate, logout and
     * edit are not.
     */
    @POST("user/send_sms")
    @NetworkRequired(false)
    suspend fun sendSms(@Body body: RequestBody): ApiResult<Unit>

    @POST("user/activate")
    suspend fun activateUser(@Body body: RequestBody): ApiResult<Unit>

    @POST("user/login")
    @NetworkRequired(false)
    suspend fun login(@Body body: RequestBody): ApiResult<AccountSignInResponse>

    @POST("user/reset_password")
    @NetworkRequired(false)
    suspend fun resetPassword(@Body body: RequestBody): ApiResult<Unit>

    @POST("user/logout")
    suspend fun logout(@Body body: RequestBody): ApiResult<Unit>

    @POST("user/edit")
    suspend fun editUser(@Body body: RequestBody): ApiResult<Unit>
}
