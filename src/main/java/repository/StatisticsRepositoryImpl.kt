/*
 * Fetches statistics and publishes them in current. On failure it shows the message as a toast and
 * returns early, so current keeps its last successful value, or a default-constructed
 * GetStatisticsResponse if none has arrived.
 */
package repository

import androidx.compose.runtime.mutableStateOf
import app.network.ServiceLocator
import aldania.network.response.ApiResult
import aldania.network.response.GetStatisticsResponse
import app.uri.showToast

class StatisticsRepositoryImpl : StatisticsRepository {
    override val current = mutableStateOf(GetStatisticsResponse())

    override suspend fun requestGetCurrent(): ApiResult<GetStatisticsResponse> {
        val result = ServiceLocator.getStatisticsApi().getStatistics()
        if (result.isFail) {
            result.message.showToast()
            return result
        }
        current.value = result.data
        return result
    }
}
