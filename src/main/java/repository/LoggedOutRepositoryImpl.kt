/*
 * Acts as the account repository for a logged-out user. The detail and summary requests always
 * return status "error" with a not-logged-in message and default objects, and follow succeeds
 * without doing anything. No method here assigns the state fields, so they keep their initial
 * defaults.
 */
package repository

import agent.response.AgentGetUserResponse
import agent.response.AgentGetUserTagResponse
import androidx.compose.runtime.mutableStateOf
import aldania.network.response.ApiResult

/**
 * 账号Repository，提供账号信息查询servie
 */
internal object LoggedOutRepositoryImpl : AgentRepository {

    internal val profileState = mutableStateOf(AgentGetUserResponse())
    /**
     * Refers to the same state object as profileState.
     */
    override val detailState = profileState
    internal val summaryState = mutableStateOf(AgentGetUserTagResponse())

    override suspend fun requestGetDetail(): ApiResult<AgentGetUserResponse> {
        return ApiResult("error", "当前用户未登录，请登录后再试", AgentGetUserResponse())
    }

    override suspend fun requestGetSummary(): ApiResult<AgentGetUserTagResponse> {
        return ApiResult("error", "当前用户未登录，请登录后再试", AgentGetUserTagResponse())
    }

    override suspend fun requestFollow(id: Long): ApiResult<Unit> {
        return ApiResult.success(Unit)
    }
}
