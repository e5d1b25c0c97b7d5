/*
 * Declares suspend Retrofit calls for agents: reading and updating the current agent, paged
 * templates, user tags, two chat endpoints, and a paged product list for one agent whose id is
 * placed into the path. Unlike the other calls, the two chat calls return their response types
 * directly rather than wrapped in ApiResult, so callers read them without that wrapper.
 */
package api.service

import aldania.network.response.ApiResult
import agent.response.AgentGetUserResponse
import agent.response.AgentGetUserTagResponse
import agent.response.CommunityGuideResponse
import agent.response.RecommendProductResponse
import agent.response.SelectionGuideResponse
import agent.response.TemplatesResponse
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface AgentApi {
    /**
     * Calling getUser() with no argument passes null, and Retrofit then leaves agent_id out of the
     * query.
     */
    @GET("agents/current")
    suspend fun getUser(@Query("agent_id") agentId: Int? = null): ApiResult<AgentGetUserResponse>


    @POST("agents/current")
    suspend fun updateCurrentAgent(@Body body: RequestBody): ApiResult<Unit>

    @GET("agents/templates")
    suspend fun getTemplates(
        @Query("size") size: Int,
        @Query("page") page: Int
    ): ApiResult<TemplatesResponse>

    @GET("agents/user-tags")
    suspend fun getUserTags(): ApiResult<AgentGetUserTagResponse>

    /**
     * 选品对话
     */
    @POST("agents/selection-chat")
    suspend fun selectionChat(@Body requestBody: RequestBody): SelectionGuideResponse

    /**
     * 社群对话
     */
    @POST("agents/community-chat")
    suspend fun communityChat(@Body requestBody: RequestBody): CommunityGuideResponse

    /**
     * 查询智能体商品列表
     */
    @GET("agents/agent_plaza/{agent_id}")
    suspend fun getAgentPlaza(
        @Path("agent_id") agentId: Long,
        @Query("page_size") pageSize: Int,
        @Query("current") pageNum: Int,
        @Query("sort_field") sortType: String,
        @Query("sort_order") orderType: Int?
    ): ApiResult<RecommendProductResponse>
}
