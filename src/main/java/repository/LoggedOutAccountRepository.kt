/*
 * Statistics repository for the logged-out state; current holds an empty statistics response that
 * is never updated.
 */
package repository

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import aldania.network.response.ApiResult
import aldania.network.response.GetStatisticsResponse

/**
 * 默认数字人统计信息
 */
object LoggedOutAccountRepository : StatisticsRepository {

    override suspend fun initialize() {
        super.initialize()
    }

    override val current: MutableState<GetStatisticsResponse>
        get() = accountInfo

    /**
     * Always fails with code "error" and a please-log-in message, but still carries an empty
     * response so callers get non-null data.
     */
    override suspend fun requestGetCurrent(): ApiResult<GetStatisticsResponse> {
        return ApiResult("error","当前用户未登录，请登录后再试", GetStatisticsResponse())
    }

    private val accountInfo = mutableStateOf(GetStatisticsResponse())
}
