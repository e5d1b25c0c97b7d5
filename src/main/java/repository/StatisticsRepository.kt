/*
 * Declares a statistics contract. Its companion forwards initialize, requestGetCurrent and current
 * to whichever repository lazyRepository holds, starting with LoggedOutAccountRepository.
 */
package repository

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import aldania.network.response.ApiResult
import aldania.network.response.GetStatisticsResponse

interface StatisticsRepository : BaseRepository {
    val current: State<GetStatisticsResponse>

    suspend fun requestGetCurrent(): ApiResult<GetStatisticsResponse>

    companion object : StatisticsRepository {
        val DEFAULT: Companion get() = this
        // DEFAULT and instance both return the same companion object.
        val instance: Companion get() = this

        val lazyRepository: MutableState<StatisticsRepository> = mutableStateOf(LoggedOutAccountRepository)

        override suspend fun initialize() {
            lazyRepository.value.initialize()
        }

        override suspend fun requestGetCurrent(): ApiResult<GetStatisticsResponse> =
            lazyRepository.value.requestGetCurrent()

        // Read through on each access, so a State taken before a swap still belongs to the old
        // delegate.
        override val current: State<GetStatisticsResponse> get() = lazyRepository.value.current
    }
}
