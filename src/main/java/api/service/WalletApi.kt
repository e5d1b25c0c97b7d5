/*
 * Declares two Retrofit GETs under user/, with no parameters, that return the wallet URL and the
 * wallet state inside an ApiResult.
 */
package api.service

import aldania.network.response.ApiResult
import network.response.wallet.WalletGetStateResponse
import network.response.wallet.WalletGetUrlResponse
import retrofit2.http.GET

interface WalletApi {

    /**
     * 获取钱包地址
     */
    @GET("user/wallet_url")
    suspend fun getWalletUrl(): ApiResult<WalletGetUrlResponse>

    /**
     * 获取钱包状态
     */
    @GET("user/wallet_state")
    suspend fun getWalletState(): ApiResult<WalletGetStateResponse>

}
