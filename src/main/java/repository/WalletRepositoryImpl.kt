/*
 * Holds the wallet state code as an observable int that is refreshed from the wallet API.
 */
package repository

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import app.network.ServiceLocator
import aldania.network.response.ApiResult
import network.response.wallet.WalletGetStateResponse

class WalletRepositoryImpl : WalletRepository {
    override val state: MutableIntState = mutableIntStateOf(0)

    /**
     * Only a successful response updates state. A failure leaves the previous value, initially 0,
     * and returns the result unchanged.
     */
    override suspend fun requestGetState(): ApiResult<WalletGetStateResponse> = ServiceLocator.getWalletApi().getState().also {
        when {
            it.isSuccess -> state.intValue = it.data.state
            else -> {}
        }
    }

    override suspend fun initialize() = super.initialize()
}
