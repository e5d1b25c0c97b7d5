/*
 * Wallet repository whose state starts at 0 and whose state request returns an error result saying
 * the user is not logged in.
 */
package repository

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import aldania.network.response.ApiResult
import network.response.wallet.WalletGetStateResponse

object ProgressRepository : WalletRepository {

    override val state: MutableIntState = mutableIntStateOf(0)

    override suspend fun requestGetState(): ApiResult<WalletGetStateResponse> {
        return ApiResult("error", "当前用户未登录，请登录后再试", WalletGetStateResponse())
    }
}
