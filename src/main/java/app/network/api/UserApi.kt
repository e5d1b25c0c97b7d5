/*
 * Wraps the user-profile endpoints of a Retrofit service so each call returns an ApiResult. Every
 * method runs its service call inside request, passing first a value of its result type: Unit for
 * writes, an empty list for list reads. Write calls build a kotlinx JSON object and send it as the
 * request body, while reads call the service directly. Only updateProfile fetches its Json
 * instance and media type from the default Koin context at call time, so Koin must be started
 * before that method runs.
 */
package app.network.api

import app.uri.EmptyJsonBody
import app.uri.toJsonBody
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.encodeToJsonElement
import kotlinx.serialization.json.put
import okhttp3.MediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.koin.core.qualifier.named
import org.koin.mp.KoinPlatformTools
import app.network.request
import aldania.network.response.ApiResult
import retrofit2.Retrofit
import api.service.UserProfileApi
import response.UserGetVideoResponse
import response.UserProfile

class UserApi(
    retrofit: Retrofit
) {

    /**
     * The Retrofit proxy is created once, when UserApi is constructed, and every method below
     * shares it.
     */
    private val service: UserProfileApi = retrofit.create(UserProfileApi::class.java)

    suspend fun deleteIntroductionVideo(videoId: Int): ApiResult<Unit> = request(Unit) {
        val json = buildJsonObject {
            // The body carries only this one key, holding the numeric id.
            put("video_id", videoId)
        }
        val body = json.toJsonBody()
        service.deletePersonalVideo(body)
    }

    suspend fun getIntroductionVideos(): ApiResult<List<UserGetVideoResponse>> = request(emptyList()) {
        service.getPersonalVideos()
    }

    suspend fun getUserProfiles(): ApiResult<List<UserProfile>> = request(emptyList()) {
        service.getUserInfo()
    }

    suspend fun resetRole(): ApiResult<Unit> = request(Unit) {
        // The reset endpoint is still sent a body, the one produced by EmptyJsonBody.create(),
        // rather than no body.
        service.resetMallRole(
            EmptyJsonBody.create()
        )
    }

    /**
     * @param type 操作类型
     * @param videoId 视频id
     */
    suspend fun topIntroductionVideo(type: Int, videoId: Int): ApiResult<Unit> = request(Unit) {
        val json = buildJsonObject {
            // The type value is passed through unchecked, so its allowed range is whatever the
            // server accepts.
            put("operate_type", type)
            put("video_id", videoId)
        }
        val body = json.toJsonBody()
        service.topPersonalVideo(body)
    }

    suspend fun updateProfile(
        phone: String,
        nickname: String?,
        mobileNum: String?,
        character: String?,
        hobbies: List<String>?,
        tags: List<String>?,
        biography: String?,
        company_name: String?,
        title: String?,
        company_website: String?,
        deny_feedback: Boolean?,
        hide_phone: Boolean?,
        wechat_mini_url: String?,
        wechat_qr_code: String?,
    ): ApiResult<Unit> = request(Unit) {
        // This lookup runs on every call and needs a started Koin context with a Json definition
        // in it.
        val json = KoinPlatformTools.defaultContext().get().get<Json>()
        val jsonObject = buildJsonObject {
            // Only action and phone are always present, and action is fixed to "edit".
            put("action", "edit")
            put("phone", phone)
            // A null argument leaves its key out of the body instead of sending a JSON null. For
            // example, nickname "Li", title "CTO" and all other optional fields null produce only
            // action, phone, nickname and title.
            nickname?.let {
                put("nickname", nickname)
            }
            mobileNum?.let {
                put("mobile_num", mobileNum)
            }
            character?.let {
                put("character", character)
            }
            hobbies?.apply {
                // Lists go through the Koin Json and become JSON arrays, so hobbies ["a", "b"] is
                // sent as ["a","b"]. An empty list is still sent, as [].
                put("hobbies", json.encodeToJsonElement(this))
            }
            tags?.apply {
                put("tags", json.encodeToJsonElement(this))
            }
            // Using apply here instead of let has the same effect, because the block reads the
            // outer parameter rather than the receiver.
            biography?.apply {
                put("biography", biography)
            }
            company_name?.apply {
                put("company_name", company_name)
            }
            title?.apply {
                put("title", title)
            }
            company_website?.apply {
                put("company_website", company_website)
            }
            deny_feedback?.apply {
                // Booleans are sent as JSON true or false only when they are non-null, so false is
                // sent and not omitted.
                put("deny_feedback", deny_feedback)
            }
            hide_phone?.apply {
                put("hide_phone", hide_phone)
            }
            wechat_mini_url?.apply {
                put("wechat_mini_url", wechat_mini_url)
            }
            wechat_qr_code?.apply {
                put("wechat_qr_code", wechat_qr_code)
            }
        }
        // Body uses the JSON media type registered in Koin under the "json" qualifier
        val body = json.encodeToString(jsonObject)
            .toRequestBody(KoinPlatformTools.defaultContext().get().get<MediaType>(named("json")))
        service.editUser(body)
    }
}
