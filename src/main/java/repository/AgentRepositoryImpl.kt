/*
 * Keeps the current agent's detail and tag summary as Compose state and reloads them from the
 * agent API. A failed result shows its message as a toast and leaves the state unchanged. Any
 * other result's data replaces the state. Following an agent saves the new id in the profile, then
 * reloads these values and the product repositories.
 */
package repository

import agent.response.AgentGetUserResponse
import agent.response.AgentGetUserTagResponse
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import aldania.network.response.ApiResult
import app.network.ServiceLocator
import app.uri.showToast

internal class AgentRepositoryImpl : AgentRepository {
    private val agentState = mutableStateOf(AgentGetUserResponse())
    override val detailState: MutableState<AgentGetUserResponse> get() = agentState

    private val tagsState = mutableStateOf(AgentGetUserTagResponse())
    fun getTagsState(): MutableState<AgentGetUserTagResponse> {
        return tagsState
    }

    override suspend fun initialize() {
        super.initialize()
    }

    override suspend fun requestGetDetail(): ApiResult<AgentGetUserResponse> {
        // With agentId 0 no request is made and a local result wrapping an empty response is used
        // instead, so a non-error result clears the shown detail.
        val response = if (ProfileRepository.profile.agentId == 0L) {
            ApiResult(
                "ok",
                "用户未配置智能体",
                AgentGetUserResponse(),
            )
        } else {
            ServiceLocator.getAgentApi().getUser()
        }

        if (response.isError) {
            response.message.showToast()
        } else {
            detailState.value = response.data
        }
        return response
    }

    override suspend fun requestGetSummary(): ApiResult<AgentGetUserTagResponse> {
        val response = if (ProfileRepository.profile.agentId == 0L) {
            ApiResult(
                "ok",
                "用户未配置智能体",
                AgentGetUserTagResponse(),
            )
        } else {
            ServiceLocator.getAgentApi().getUserTag()
        }

        if (response.isError) {
            response.message.showToast()
        } else {
            getTagsState().value = response.data
        }
        return response
    }

    override suspend fun requestFollow(id: Long): ApiResult<Unit> {
        val response = ServiceLocator.getAgentApi().setTemplate(id)
        if (response.isError) {
            response.message.showToast()
        } else {
            // The profile is updated first because both refresh calls read agentId, and with the
            // old value 0 they would skip the API.
            ProfileRepository.setProfile(
                ProfileRepository.profile.copy(agentId = id)
            )
            // 触发刷新
            AgentRepository.requestGetDetail()
            AgentRepository.requestGetSummary()
            
            // 刷新其他仓库
            ProductRepository.initialize()
            PublicProductRepository.initialize()
        }
        return response
    }
}
