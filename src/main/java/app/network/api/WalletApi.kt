/*
 * Wraps the wallet endpoints of a Retrofit service so each call goes through
 * RequestHelper.request, paired with a fresh response object of its own type.
 */
package app.network.api

import app.network.RequestHelper
import api.service.WalletApi as WalletService
import network.response.wallet.WalletGetStateResponse
import network.response.wallet.WalletGetUrlResponse
import retrofit2.Retrofit

class WalletApi(retrofit: Retrofit) {
    /**
     * Retrofit builds the service implementation once per WalletApi, and both calls share it.
     */
    private val service = retrofit.create(WalletService::class.java)

    /**
     * Fetches the wallet state.
     */
    suspend fun getState() = RequestHelper.request(
        WalletGetStateResponse()
    ) {
        service.getWalletState()
    }

    /**
     * Fetches the wallet URL.
     */
    suspend fun getUrl() = RequestHelper.request(
        WalletGetUrlResponse()
    ) {
        service.getWalletUrl()
    }
}
