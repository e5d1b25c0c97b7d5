/*
 * Wraps a Retrofit-generated agent service in suspend calls. getAgentInfo and getAgentList each
 * build the JSON body {"query":""} and return the service response directly, not through the
 * shared request helper. The remaining calls go through request, passing an empty response object
 * (or Unit) as its first argument and returning what it produces. Every call that builds a body
 * fetches the Json instance and the MediaType qualified "json" from the global Koin context, so
 * both must be registered before those calls run, or the lookup throws.
 */
package app.network.api

import agent.response.AgentGetUserResponse
import agent.response.AgentGetUserTagResponse
import agent.response.CommunityGuideResponse
import agent.response.RecommendProductResponse
import agent.response.SelectionGuideResponse
import agent.response.TemplatesResponse
import api.service.AgentApi as AgentService
import app.network.request
import aldania.network.response.ApiResult
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.addAll
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import okhttp3.MediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.koin.core.qualifier.named
import org.koin.mp.KoinPlatformTools
import retrofit2.Retrofit

class AgentApi(
    retrofit: Retrofit,
) {
    /**
     * Created once per AgentApi instance and shared by every method.
     */
    private val api = retrofit.create(AgentService::class.java)

    suspend fun getAgentInfo(): CommunityGuideResponse {
        // Encoding this single-entry map yields exactly {"query":""}.
        val map = mapOf("query" to "")
        val json = KoinPlatformTools.defaultContext().get().get<Json>()
        val jsonStr = json.encodeToString(map)
        val qualifier = named("json")
        // The Json and MediaType lookups run again on every call; nothing is cached.
        val requestBody = jsonStr.toRequestBody(
            KoinPlatformTools.defaultContext().get().get<MediaType>(qualifier)
        )
        return api.communityChat(requestBody)
    }

    /**
     * Builds the same body as getAgentInfo but sends it to selectionChat.
     */
    suspend fun getAgentList(): SelectionGuideResponse {
        val map = mapOf("query" to "")
        val json = KoinPlatformTools.defaultContext().get().get<Json>()
        val jsonStr = json.encodeToString(map)
        val qualifier = named("json")
        val requestBody = jsonStr.toRequestBody(
            KoinPlatformTools.defaultContext().get().get<MediaType>(qualifier)
        )
        return api.selectionChat(requestBody)
    }

    suspend fun getTemplate(page: Int, pageSize: Int) = request(TemplatesResponse()) {
        api.getTemplates(pageSize, page)
    }

    suspend fun getUser() = request(AgentGetUserResponse()) {
        api.getUser()
    }

    suspend fun getUserTag() = request(AgentGetUserTagResponse()) {
        api.getUserTags()
    }

    /**
     * Passes Unit as request's first argument because the call carries no payload.
     */
    suspend fun setTemplate(templateId: Long, userTagIds: List<Long> = listOf()) = request(Unit) {
        val formBody = buildJsonObject {
            put("agent_id", templateId)
            // tag_ids is left out entirely when the list is empty: setTemplate(5) sends
            // {"agent_id":5}, while setTemplate(5, listOf(1, 2)) sends
            // {"agent_id":5,"tag_ids":[1,2]}.
            if (userTagIds.isNotEmpty()) {
                putJsonArray("tag_ids") {
                    addAll(userTagIds)
                }
            }
        }
        val json = KoinPlatformTools.defaultContext().get().get<Json>()
        // The JsonObject is encoded to a string first, then wrapped with the "json" MediaType like
        // the other bodies.
        val jsonStr = json.encodeToString(formBody)
        val qualifier = named("json")
        val requestBody = jsonStr.toRequestBody(
            KoinPlatformTools.defaultContext().get().get<MediaType>(qualifier)
        )
        api.updateCurrentAgent(requestBody)
    }

    suspend fun getRecommendProduct(
        agentId: Long,
        productNum: Int = 10,
        searchText: Int = 1,
        name: String? = null,
        categoryParentId: Int? = null
    ): ApiResult<RecommendProductResponse> {
        // productNum defaults to 10 and searchText to 1. A null name goes out as an empty sort
        // field; a null categoryParentId is forwarded unchanged.
        return request(RecommendProductResponse()) {
            api.getAgentPlaza(agentId, productNum, searchText, name.orEmpty(), categoryParentId)
        }
    }
}
