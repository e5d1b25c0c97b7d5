/*
 * Declares agent operations: an observed detail state, detail and summary fetches, and following
 * by id. The companion implements the interface itself, so callers use AgentRepository directly
 * while the real work goes to whatever object sits in holder.
 */
package repository

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import aldania.network.response.ApiResult
import agent.response.AgentGetUserResponse
import agent.response.AgentGetUserTagResponse

interface AgentRepository : BaseRepository {
    val detailState: State<AgentGetUserResponse>
    suspend fun requestGetDetail(): ApiResult<AgentGetUserResponse>
    suspend fun requestGetSummary(): ApiResult<AgentGetUserTagResponse>
    suspend fun requestFollow(id: Long): ApiResult<Unit>

    // Forwards every call to the currently active implementation.
    companion object : AgentRepository {
        // Starts as LoggedOutRepositoryImpl, and assigning holder.value redirects every later
        // call. The detailState getter re-reads holder on each access, so a State captured before
        // a swap still belongs to the old implementation.
        val holder = mutableStateOf<AgentRepository>(LoggedOutRepositoryImpl)
        override val detailState: State<AgentGetUserResponse> get() = holder.value.detailState

        override suspend fun requestGetDetail() = holder.value.requestGetDetail()

        override suspend fun requestGetSummary(): ApiResult<AgentGetUserTagResponse> = holder.value.requestGetSummary()

        override suspend fun requestFollow(id: Long): ApiResult<Unit> = holder.value.requestFollow(id)

        override suspend fun initialize() {
            holder.value.initialize()
        }
    }
}
