/*
 * Declares wallet state fetching with an integer state. The companion forwards to holder, which
 * starts as ProgressRepository.
 */
package repository

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import aldania.network.response.ApiResult
import network.response.wallet.WalletGetStateResponse

interface WalletRepository : BaseRepository {
    suspend fun requestGetState(): ApiResult<WalletGetStateResponse>
    val state: State<Int>

    // Forwards every call to the currently active implementation.
    companion object : WalletRepository {
        val holder = mutableStateOf<WalletRepository>(ProgressRepository)
        override suspend fun requestGetState(): ApiResult<WalletGetStateResponse> = holder.value.requestGetState()
        // Re-reads holder on each access, so after a swap callers receive the new implementation's
        // State.
        override val state get() = holder.value.state
        override suspend fun initialize() {
            holder.value.initialize()
        }
    }
}
