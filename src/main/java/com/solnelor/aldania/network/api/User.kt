/*
 * Wraps the user, profile, fusion-task, introduction-video, statistics, record and team endpoints
 * of UserRetrofitService as suspend functions. Each method moves to Dispatchers.IO, builds a JSON
 * body with org.json or Gson where the endpoint takes one, and calls the lazily created Retrofit
 * service inside runCatching. The resulting Result goes to requestOrDefault along with a data
 * value of the method's return type, so an exception thrown by the call is held in the Result
 * instead of propagating from the service call. A few methods first read shared state from
 * AccountModel or CacheUtil and, when that state is unusable, return a locally built
 * CommonResponse without sending any request.
 */
package com.solnelor.aldania.network.api

import com.google.gson.Gson
import com.solnelor.aldania.bean.CreateFusionTaskResponse
import com.solnelor.aldania.bean.GetFusionTaskResponse
import com.solnelor.aldania.bean.UserProfile
import com.solnelor.aldania.common.network.bean.CommonResponse
import com.solnelor.aldania.model.AccountModel
import com.solnelor.aldania.network.NetworkManager
import com.solnelor.aldania.network.response.GetIntroductionVideoResponse
import com.solnelor.aldania.network.response.GetTeamInvitationResponse
import com.solnelor.aldania.network.response.GetTeammatesResponse
import com.solnelor.aldania.network.response.SearchTeammateResponse
import com.solnelor.aldania.network.response.SignInResponse
import com.solnelor.aldania.network.response.SignUpResponse
import com.solnelor.aldania.network.response.UserMallTokenResponse
import com.solnelor.aldania.network.response.UserMessageRecord
import com.solnelor.aldania.network.response.UserSessionMessage
import com.solnelor.aldania.network.response.UserSessionRecord
import com.solnelor.aldania.network.response.UserStatisticsResponse
import com.solnelor.aldania.network.response.UserSubscriptionRecord
import com.solnelor.aldania.network.response.UserVisitorRecord
import com.solnelor.aldania.network.service.UserRetrofitService
import com.solnelor.aldania.uitls.CacheUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class User {
    /**
     * Built from the shared NetworkManager.retrofit on first access and then reused by every
     * method of this instance; Kotlin's default lazy is synchronized, so concurrent first calls
     * from IO threads still create one proxy.
     */
    internal val service: UserRetrofitService by lazy {
        NetworkManager.retrofit.create(UserRetrofitService::class.java)
    }

    suspend fun sendRegisterSMS(phone: String): CommonResponse<Unit> {
        // Moving to Dispatchers.IO lets callers invoke these methods from the main thread; the
        // same wrapper is repeated in every method below.
        return withContext(Dispatchers.IO) {
            // runCatching turns any exception from building the body or from the service call into
            // a failed Result; requestOrDefault receives that Result with Unit as the data value
            // for this endpoint.
            runCatching {
                val json = JSONObject()
                json.put("phone", phone)
                service.sendRegisterSMS(json.toString().toRequestBody(NetworkManager.defaultMediaType))
            }.requestOrDefault(Unit)
        }
    }

    /**
     * Four fields are always sent; when invitation is omitted its empty default is still included
     * under the invitation key rather than left out.
     */
    suspend fun signUp(
        account: String,
        password: String,
        captcha: String,
        invitation: String = ""
    ): CommonResponse<SignUpResponse> {
        return withContext(Dispatchers.IO) {
            runCatching {
                val json = JSONObject()
                json.put("account", account)
                json.put("captcha", captcha)
                json.put("password", password)
                json.put("invitation", invitation)
                // The fallback passed to requestOrDefault is a freshly constructed SignUpResponse,
                // so the data type stays non-null whatever happens to the request.
                service.signUp(json.toString().toRequestBody(NetworkManager.defaultMediaType))
            }.requestOrDefault(SignUpResponse())
        }
    }

    suspend fun activate(invitation: String): CommonResponse<Unit> {
        return withContext(Dispatchers.IO) {
            runCatching {
                val json = JSONObject()
                json.put("invitation", invitation)
                service.activate(json.toString().toRequestBody(NetworkManager.defaultMediaType))
            }.requestOrDefault(Unit)
        }
    }

    suspend fun signIn(
        account: String,
        password: String
    ): CommonResponse<SignInResponse> {
        return withContext(Dispatchers.IO) {
            runCatching {
                val json = JSONObject()
                json.put("account", account)
                json.put("password", password)
                service.signIn(json.toString().toRequestBody(NetworkManager.defaultMediaType))
            }.requestOrDefault(SignInResponse())
        }
    }

    suspend fun signOut(): CommonResponse<Unit> {
        return withContext(Dispatchers.IO) {
            runCatching {
                // JSONObject().toString() yields "{}", so the endpoint receives an empty JSON
                // object instead of no body.
                service.signOut(JSONObject().toString().toRequestBody(NetworkManager.defaultMediaType))
            }.requestOrDefault(Unit)
        }
    }

    /**
     * password and confirm are not compared here; both are passed through, and any check of them
     * is up to the server.
     */
    suspend fun resetPassword(
        account: String,
        password: String,
        captcha: String,
        confirm: String
    ): CommonResponse<Unit> {
        return withContext(Dispatchers.IO) {
            runCatching {
                val json = JSONObject()
                json.put("account", account)
                json.put("captcha", captcha)
                json.put("password", password)
                json.put("confirm", confirm)
                service.resetPassword(json.toString().toRequestBody(NetworkManager.defaultMediaType))
            }.requestOrDefault(Unit)
        }
    }

    /**
     * No request body or parameters; an empty list is the fallback data for this list endpoint.
     */
    suspend fun getUserProfiles(): CommonResponse<List<UserProfile>> {
        return withContext(Dispatchers.IO) {
            runCatching {
                service.getUserProfiles()
            }.requestOrDefault(emptyList())
        }
    }

    suspend fun updateUserProfile(profile: UserProfile): CommonResponse<UserProfile> {
        return withContext(Dispatchers.IO) {
            runCatching {
                // Gson serializes the profile to a tree, and asJsonObject then adds action "edit"
                // to that object; if the tree were not an object, asJsonObject would throw inside
                // runCatching. The fallback data is the caller's own profile, returned unchanged.
                service.updateUserProfile(Gson().toJsonTree(profile).apply { asJsonObject.addProperty("action", "edit") }
                    .toString().toRequestBody(NetworkManager.defaultMediaType))
            }.requestOrDefault(profile)
        }
    }

    suspend fun deleteUserProfile(): CommonResponse<Unit> {
        return withContext(Dispatchers.IO) {
            runCatching {
                val json = JSONObject()
                val accessToken = AccountModel.accessToken
                // A blank token stops the method before any request. Because runCatching is
                // inline, return@withContext leaves the whole withContext block, so
                // requestOrDefault is skipped and the caller receives this error response
                // directly.
                if (accessToken.isBlank()) {
                    return@withContext CommonResponse("error", "Invalid access token", Unit)
                }
                // The access token is sent under the phone key, next to action "delete", in the
                // same action-tagged style as updateUserProfile.
                json.put("phone", accessToken)
                json.put("action", "delete")
                service.deleteUserProfile(json.toString().toRequestBody(NetworkManager.defaultMediaType))
            }.requestOrDefault(Unit)
        }
    }

    suspend fun createFusionTask(avatarStyleId: Int, speakerStyleId: Int): CommonResponse<CreateFusionTaskResponse> {
        return withContext(Dispatchers.IO) {
            runCatching {
                val json = JSONObject()
                json.put("avatarStyleId", avatarStyleId)
                json.put("speakerStyleId", speakerStyleId)
                service.createFusionTask(json.toString().toRequestBody(NetworkManager.defaultMediaType))
            }.requestOrDefault(CreateFusionTaskResponse())
        }
    }

    /**
     * id is nullable and passed as-is; with the default null the service is called without a
     * specific task id.
     */
    suspend fun getFusionTask(id: Int? = null): CommonResponse<GetFusionTaskResponse> {
        return withContext(Dispatchers.IO) {
            runCatching {
                service.getFusionTask(id)
            }.requestOrDefault(GetFusionTaskResponse())
        }
    }

    suspend fun getIntroductionVideos(): CommonResponse<List<GetIntroductionVideoResponse>> {
        return withContext(Dispatchers.IO) {
            runCatching {
                service.getIntroductionVideos()
            }.requestOrDefault(emptyList())
        }
    }

    suspend fun topIntroductionVideo(id: Int): CommonResponse<Unit> {
        return withContext(Dispatchers.IO) {
            runCatching {
                val json = JSONObject()
                json.put("id", id)
                service.topIntroductionVideo(json.toString().toRequestBody(NetworkManager.defaultMediaType))
            }.requestOrDefault(Unit)
        }
    }

    suspend fun deleteIntroductionVideo(id: Int): CommonResponse<Unit> {
        return withContext(Dispatchers.IO) {
            runCatching {
                val json = JSONObject()
                json.put("id", id)
                service.deleteIntroductionVideo(json.toString().toRequestBody(NetworkManager.defaultMediaType))
            }.requestOrDefault(Unit)
        }
    }

    /**
     * UserStatisticsResponse.EMPTY serves as the fallback data instead of a new instance.
     */
    suspend fun getUserStatistics(): CommonResponse<UserStatisticsResponse> {
        return withContext(Dispatchers.IO) {
            runCatching {
                service.getUserStatistics()
            }.requestOrDefault(UserStatisticsResponse.EMPTY)
        }
    }

    /**
     * 0xFFFFFFFF is a Long literal (4294967295); toInt() keeps its low 32 bits, all set, so the
     * default id is -1.
     */
    suspend fun markUserStatistics(type: Int, id: Int = 0xFFFFFFFF.toInt()): CommonResponse<Unit> {
        return withContext(Dispatchers.IO) {
            runCatching {
                val json = JSONObject()
                json.put("type", type)
                json.put("id", id)
                service.markUserStatistics(json.toString().toRequestBody(NetworkManager.defaultMediaType))
            }.requestOrDefault(Unit)
        }
    }

    suspend fun getUserVisitorRecords(
        start: Int = 1,
        size: Int = 10
    ): CommonResponse<List<UserVisitorRecord>> {
        return withContext(Dispatchers.IO) {
            runCatching {
                // CacheUtil.projectId is read on every call; a negative value returns a failed
                // CommonResponse with a fixed message and an empty list, and no request is made.
                val projectId = CacheUtil.projectId
                if (projectId < 0) return@withContext CommonResponse("failed", "请求参数错误", emptyList())
                // start defaults to 1 and size to 10, and both are forwarded unchanged; projectId
                // is only checked here and is not passed to this request.
                service.getUserVisitorRecords(
                    start,
                    size
                )
            }.requestOrDefault(emptyList())
        }
    }

    suspend fun getUserSessionRecords(
        start: Int = 1,
        size: Int = 10
    ): CommonResponse<List<UserSessionRecord>> {
        return withContext(Dispatchers.IO) {
            runCatching {
                val projectId = CacheUtil.projectId
                // Same negative-projectId guard as the visitor records, again returning straight
                // out of withContext before requestOrDefault.
                if (projectId < 0) return@withContext CommonResponse("failed", "请求参数错误", emptyList())
                service.getUserSessionRecords(start, size)
            }.requestOrDefault(emptyList())
        }
    }

    suspend fun getUserSessionMessages(id: Int): CommonResponse<List<UserSessionMessage>> {
        return withContext(Dispatchers.IO) {
            runCatching {
                val projectId = CacheUtil.projectId
                // The guard runs even though only the session id is sent; a negative cached
                // projectId blocks fetching messages for any session.
                if (projectId < 0) return@withContext CommonResponse("failed", "请求参数错误", emptyList())
                service.getUserSessionMessages(id)
            }.requestOrDefault(emptyList())
        }
    }

    suspend fun getUserSubscriptionRecords(
        start: Int = 1,
        size: Int = 10
    ): CommonResponse<List<UserSubscriptionRecord>> {
        return withContext(Dispatchers.IO) {
            runCatching {
                val projectId = CacheUtil.projectId
                // Same guard and paging defaults as the other record lists, start 1 and size 10.
                if (projectId < 0) return@withContext CommonResponse("failed", "请求参数错误", emptyList())
                service.getUserSubscriptionRecords(start, size)
            }.requestOrDefault(emptyList())
        }
    }

    /**
     * Only sender and content are sent; unlike the record reads, this write does not check
     * CacheUtil.projectId first.
     */
    suspend fun createUserMessageRecord(sender: String, content: String): CommonResponse<Unit> {
        return withContext(Dispatchers.IO) {
            runCatching {
                val json = JSONObject()
                json.put("sender", sender)
                json.put("content", content)
                service.createUserMessageRecord(json.toString().toRequestBody(NetworkManager.defaultMediaType))
            }.requestOrDefault(Unit)
        }
    }

    suspend fun getUserMessageRecords(
        start: Int = 1,
        size: Int = 10
    ): CommonResponse<List<UserMessageRecord>> {
        return withContext(Dispatchers.IO) {
            runCatching {
                val projectId = CacheUtil.projectId
                if (projectId < 0) return@withContext CommonResponse("failed", "请求参数错误", emptyList())
                // This is the one record read that forwards the checked projectId to the service,
                // so by this point it is always zero or greater.
                service.getUserMessageRecords(projectId, start, size)
            }.requestOrDefault(emptyList())
        }
    }

    suspend fun getUserMallToken(): CommonResponse<UserMallTokenResponse> {
        return withContext(Dispatchers.IO) {
            runCatching {
                // Sends an empty "{}" body; the token request carries no parameters of its own,
                // and a new UserMallTokenResponse is the fallback.
                service.getUserMallToken(JSONObject().toString().toRequestBody(NetworkManager.defaultMediaType))
            }.requestOrDefault(UserMallTokenResponse())
        }
    }

    // team
    suspend fun getTeammates(): CommonResponse<GetTeammatesResponse> {
        // No parameters; the fallback data is an empty GetTeammatesResponse built with its default
        // constructor.
        return withContext(Dispatchers.IO) {
            runCatching {
                service.getTeammates()
            }.requestOrDefault(GetTeammatesResponse())
        }
    }

    /**
     * The teammate to remove is identified only by its account string.
     */
    suspend fun removeTeammate(account: String): CommonResponse<Unit> {
        return withContext(Dispatchers.IO) {
            runCatching {
                val json = JSONObject()
                json.put("account", account)
                service.removeTeammate(json.toString().toRequestBody(NetworkManager.defaultMediaType))
            }.requestOrDefault(Unit)
        }
    }

    suspend fun leaveTeam(): CommonResponse<Unit> {
        return withContext(Dispatchers.IO) {
            runCatching {
                // Like signOut, the body is an empty JSON object.
                service.leaveTeam(JSONObject().toString().toRequestBody(NetworkManager.defaultMediaType))
            }.requestOrDefault(Unit)
        }
    }

    suspend fun searchTeammate(account: String): CommonResponse<SearchTeammateResponse> {
        return withContext(Dispatchers.IO) {
            runCatching {
                // The searched account is written onto the returned data, so callers get it back
                // with the result. If data is null, the write throws inside runCatching. That
                // failure is then captured like any other request error.
                service.searchTeammate(account).also { result ->
                    result.data.account = account
                }
            }.requestOrDefault(SearchTeammateResponse())
        }
    }

    /**
     * The code is forwarded as given; it is not checked for blankness locally.
     */
    suspend fun joinTeam(code: String): CommonResponse<Unit> {
        return withContext(Dispatchers.IO) {
            runCatching {
                val json = JSONObject()
                json.put("code", code)
                service.joinTeam(json.toString().toRequestBody(NetworkManager.defaultMediaType))
            }.requestOrDefault(Unit)
        }
    }

    /**
     * Shares the single account field layout with removeTeammate but goes to its own endpoint.
     */
    suspend fun sendTeamInvitation(account: String): CommonResponse<Unit> {
        return withContext(Dispatchers.IO) {
            runCatching {
                val json = JSONObject()
                json.put("account", account)
                service.sendTeamInvitation(json.toString().toRequestBody(NetworkManager.defaultMediaType))
            }.requestOrDefault(Unit)
        }
    }

    suspend fun getTeamInvitation(): CommonResponse<GetTeamInvitationResponse> {
        return withContext(Dispatchers.IO) {
            runCatching {
                service.getTeamInvitation()
            }.requestOrDefault(GetTeamInvitationResponse())
        }
    }

    /**
     * grantTeamInvitation and denyTeamInvitation send the same body shape, a single id, and differ
     * only in the service method they call.
     */
    suspend fun grantTeamInvitation(id: Int): CommonResponse<Unit> {
        return withContext(Dispatchers.IO) {
            runCatching {
                val json = JSONObject()
                json.put("id", id)
                service.grantTeamInvitation(json.toString().toRequestBody(NetworkManager.defaultMediaType))
            }.requestOrDefault(Unit)
        }
    }

    suspend fun denyTeamInvitation(id: Int): CommonResponse<Unit> {
        return withContext(Dispatchers.IO) {
            runCatching {
                val json = JSONObject()
                json.put("id", id)
                service.denyTeamInvitation(json.toString().toRequestBody(NetworkManager.defaultMediaType))
            }.requestOrDefault(Unit)
        }
    }

    /**
     * Only the team name is sent; the result carries no data, with Unit as the fallback.
     */
    suspend fun createTeam(name: String): CommonResponse<Unit> {
        return withContext(Dispatchers.IO) {
            runCatching {
                val json = JSONObject()
                json.put("name", name)
                service.createTeam(json.toString().toRequestBody(NetworkManager.defaultMediaType))
            }.requestOrDefault(Unit)
        }
    }
}
