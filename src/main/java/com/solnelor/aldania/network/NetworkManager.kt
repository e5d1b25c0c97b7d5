/*
 * Builds one shared OkHttp client with a disk cache and a chain of interceptors, wraps it in a
 * Gson-backed Retrofit instance, and exposes suspend functions that build JSON or multipart bodies
 * and call APIService. Two error styles are used: some functions capture the call with runCatching
 * and pass it to requestOrDefault with a fallback payload, while others catch HttpException, parse
 * the error body into FailureResponse, and return null for any other failure. Most calls read the
 * token from AccountModel and the project id from CacheUtil and send the token as a "Bearer"
 * header. sendMessage bypasses Retrofit and streams response lines through a Flow on its own
 * client.
 */
package com.solnelor.aldania.network

import android.util.Log
import app.base.AppConfig
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonSyntaxException
import com.solnelor.aldania.bean.CheckUpgradeResponse
import com.solnelor.aldania.bean.ExamineResponse
import com.solnelor.aldania.bean.GetAliyunTTSTokenResponse
import com.solnelor.aldania.bean.GetBillingResponse
import com.solnelor.aldania.bean.GetNewYearPromotionResponse
import com.solnelor.aldania.bean.H5ActivityInfo
import com.solnelor.aldania.bean.PreviewChatHistory
import com.solnelor.aldania.bean.ProjectInfo
import com.solnelor.aldania.bean.UserKnowledgeInfo
import com.solnelor.aldania.bean.VisitorStatistics
import com.solnelor.aldania.common.app
import com.solnelor.aldania.common.network.bean.CommonResponse
import com.solnelor.aldania.common.network.interceptor.TimeoutInterceptor
import com.solnelor.aldania.model.AccountModel
import com.solnelor.aldania.network.api.requestOrDefault
import com.solnelor.aldania.network.interceptor.AccessTokenInterceptor
import com.solnelor.aldania.network.interceptor.ConnectivityInterceptor
import com.solnelor.aldania.network.interceptor.HeaderInterceptor
import com.solnelor.aldania.network.interceptor.UnauthorizedInterceptor
import com.solnelor.aldania.network.response.FailureResponse
import com.solnelor.aldania.network.service.APIService
import com.solnelor.aldania.uitls.CacheUtil
import java.io.IOException
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.Cache
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.logging.HttpLoggingInterceptor
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object NetworkManager {
    /**
     * Used both as the Retrofit base URL and as the prefix of the chat-stream URL in sendMessage.
     * Retrofit rejects a base URL that does not end in "/", and the string concatenation also
     * relies on that trailing slash.
     */
    private val DOMAIN = AppConfig.url("https://api.example/api/")

    private val connectivityInterceptor by lazy { ConnectivityInterceptor() }
    private val tokenInterceptor by lazy { AccessTokenInterceptor() }
    private val headerInterceptor by lazy { HeaderInterceptor() }
    private val unauthorizedInterceptor by lazy { UnauthorizedInterceptor() }
    private val timeoutInterceptor by lazy { TimeoutInterceptor() }
    /**
     * Logs full request and response bodies, with the Authorization value masked. It is added
     * first, so it logs the outgoing request as it is before the later interceptors change it.
     */
    val logInterceptor by lazy {
        HttpLoggingInterceptor().apply {
            level = HttpLoggingInterceptor.Level.BODY
            redactHeader("Authorization")
        }
    }
    /**
     * Built on the first access to retrofit. OkHttp application interceptors run in the order they
     * are added on the way out and in reverse on the way back, so moving one changes what the
     * others see. The cache is 10 * 1024 * 1024 = 10,485,760 bytes in the app's cache directory.
     */
    private val okhttp by lazy {
        val cacheDir = app.applicationContext.cacheDir
        val cacheSize: Long = 10 * 1024 * 1024
        val cache = Cache(cacheDir, cacheSize)

        OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .addInterceptor(logInterceptor)
            .addInterceptor(connectivityInterceptor)
            .addInterceptor(tokenInterceptor)
            .addInterceptor(headerInterceptor)
            .addInterceptor(unauthorizedInterceptor)
            .addInterceptor(timeoutInterceptor)
            .cache(cache)
            .build()
    }

    /**
     * Public and lazy, so the first access builds the OkHttp client as well.
     */
    val retrofit: Retrofit by lazy {
        Retrofit.Builder()
            .baseUrl(DOMAIN)
            .addConverterFactory(GsonConverterFactory.create())
            .client(okhttp)
            .build()
    }

    /**
     * Shared proxy through which every function except sendMessage reaches the server.
     */
    private val service: APIService by lazy { retrofit.create(APIService::class.java) }

    /**
     * Media type used for json serialize/deserialize
     */
    val defaultMediaType: MediaType by lazy {
        "application/json; charset=utf-8".toMediaType()
    }

    /**
     * Forwards the callback to the unauthorized interceptor. This creates only that interceptor,
     * not the client.
     */
    fun onUnauthorized(block: () -> Unit) {
        unauthorizedInterceptor.onUnauthorized(block)
    }

    /**
     * Sends {"phone": phone} as JSON. Any throw, including an HTTP error, is captured and handed
     * to requestOrDefault with an empty list as the fallback data.
     */
    suspend fun getProjects(phone: String): CommonResponse<List<ProjectInfo>> {
        val result = runCatching {
            service.getProjectList(JSONObject().also { it.put("phone", phone) }
                .toString().toRequestBody(defaultMediaType))
        }
        return requestOrDefault(result, emptyList())
    }

    /**
     * Switches to the IO dispatcher and posts {"type_id": id}. An empty string is the fallback
     * data.
     */
    suspend fun getAlipayResult(id: Int): CommonResponse<String> = withContext(Dispatchers.IO) {
        val result = runCatching {
            service.getAlipayResult(JSONObject().also { it.put("type_id", id) }.toString()
                .toRequestBody(defaultMediaType))
        }
        return@withContext requestOrDefault(result, "")
    }

    /**
     * Returns null when the token is blank, when the error body is missing or not valid
     * FailureResponse JSON, or on any non-HTTP exception. An HTTP error with a readable body
     * becomes a response carrying its status and msg with null data, so callers must handle three
     * outcomes.
     */
    suspend fun getVisitorStatistics(): CommonResponse<out List<VisitorStatistics>?>? {
        return try {
            val accessToken = AccountModel.accessToken
            if (accessToken.isBlank()) {
                return null
            }
            val token = "Bearer $accessToken"
            service.getVisitorInfo(token)
        } catch (e: HttpException) {
            val string = e.response()?.errorBody()?.string()
            try {
                val res = Gson().fromJson(string, FailureResponse::class.java) ?: return null
                CommonResponse(res.status, res.msg, null)
            } catch (jsonException: JsonSyntaxException) {
                null
            }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * The flow is cold, so the token and project checks run only when it is collected, and their
     * IllegalArgumentException reaches the collector. flowOn moves the blocking execute and line
     * reads to IO.
     */
    suspend fun sendMessage(question: String, histories: List<PreviewChatHistory> = emptyList()): Flow<String> {
        return flow {
            Log.d("sendMessage", "start sends message $question")
            val accessToken = AccountModel.accessToken
            if (accessToken.isBlank()) {
                throw IllegalArgumentException("Invalid user token")
            }
            val projectId = CacheUtil.projectId
            if (projectId < 1) {
                throw IllegalArgumentException("Invalid project id")
            }
            val json = JSONObject()
            json.put("chat_type", "app")
            json.put("project_id", projectId)
            json.put("question", question)
            // Each history entry becomes a one-key object mapping role to content; for example,
            // role "user" with content "hi" gives {"user":"hi"}. No histories gives "history": [].
            json.put("history", JSONArray().also { array ->
                histories.takeIf { it.isNotEmpty() }?.forEach {
                    array.put(JSONObject().put(it.role, it.content))
                }
            })
            val body = json.toString().toRequestBody(defaultMediaType)
            // A fresh client per call with none of the shared interceptors, cache or logging, so
            // the token is set by hand below. The 30 s read timeout applies to each read.
            val client = OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS).build()
            val response = client.newCall(Request.Builder()
                .url("${DOMAIN}chat-stream")
                .header("Authorization", "Bearer $accessToken")
                .post(body)
                .build()
            ).execute()

            // use closes the response on every path. A non-2xx code ends the flow with an
            // IOException.
            response.use {
                if (!response.isSuccessful) throw IOException("Unexpected response code: ${response.code}")

                // Caps the whole streaming loop at 30,000 ms, separate from the per-read timeout.
                // A missing body ends the flow with no items.
                withTimeout(30_000) {
                    val source = response.body?.source() ?: return@withTimeout

                    // Emit every streamed line until the source is exhausted
                    while (!source.exhausted()) {
                        // readUtf8Line returns an empty string for a blank line, so blank lines
                        // are emitted too. Null only means the stream ended without a final
                        // newline.
                        val line = source.readUtf8Line()
                        if (line != null) {
                            emit(line)
                        }
                    }
                }
            }
        }.flowOn(Dispatchers.IO)
    }

    /**
     * runCatching is inline, so this return leaves updatePrompt directly with an error response
     * rather than being captured. The body uses the key "project", not "project_id".
     */
    suspend fun updatePrompt(prompt: String): CommonResponse<JsonObject> {
        val result = runCatching {
            val projectId = CacheUtil.projectId
            if (projectId <= 0) {
                return CommonResponse("error", "invalid projectId", JsonObject())
            }
            val body = JSONObject().also {
                it.put("project", projectId)
                it.put("type", "ai")
                it.put("prompt", prompt)
            }.toString().toRequestBody(defaultMediaType)
            service.updatePrompt(body)
        }

        // Every failure path yields a non-null JsonObject payload. An unparsable HTTP error body
        // and a JsonSyntaxException from the call give the same fixed message, and any other
        // throwable passes on its message or "".
        return result.getOrElse { e: Throwable ->
            when (e) {
                is HttpException -> {
                    val string = e.response()?.errorBody()?.string()
                    val res = runCatching { Gson().fromJson(string, FailureResponse::class.java) }.getOrNull()
                        ?: return CommonResponse("error", "Convert from json is failed", JsonObject())
                    CommonResponse(res.status, res.msg, JsonObject())
                }

                is JsonSyntaxException ->
                    CommonResponse("error", "Convert from json is failed", JsonObject())

                else ->
                    CommonResponse("error", e.message ?: "", JsonObject())
            }
        }
    }

    /**
     * The IllegalArgumentException for a missing token or project id falls into the generic catch,
     * so it returns null and cannot be told apart from a network failure.
     */
    suspend fun getKnowledge(): CommonResponse<out List<UserKnowledgeInfo>?>? {
        return try {
            val accessToken = AccountModel.accessToken
            val projectId = CacheUtil.projectId
            if (accessToken.isBlank() || projectId <= 0) {
                throw IllegalArgumentException("用户信息不全")
            }
            service.getKnowledge("Bearer $accessToken", projectId)
        } catch (e: HttpException) {
            val string = e.response()?.errorBody()?.string()
            try {
                val res = Gson().fromJson(string, FailureResponse::class.java) ?: return null
                CommonResponse(res.status, res.msg, null)
            } catch (jsonException: JsonSyntaxException) {
                null
            }
        } catch (e: Exception) {
            null
        }
    }

    suspend fun uploadKnowledge(knowledge: String): CommonResponse<out JsonObject?>? {
        return try {
            val accessToken = AccountModel.accessToken
            val projectId = CacheUtil.projectId
            if (accessToken.isBlank() || projectId <= 0) {
                throw IllegalArgumentException("用户信息不全")
            }
            val token = "Bearer $accessToken"
            // Names the uploaded part after the current epoch milliseconds, giving names such as
            // "<millis>.txt". Two uploads in the same millisecond get the same name.
            val filename = Date().time.toString() + ".txt"
            // Sends the text as the multipart field "file" with a text/plain body, and the project
            // id as a separate argument.
            val body = MultipartBody.Part.createFormData(
                "file",
                filename,
                knowledge.toRequestBody("text/plain".toMediaTypeOrNull())
            )
            service.uploadKnowledge(projectId, token, body)
        } catch (e: HttpException) {
            val string = e.response()?.errorBody()?.string()
            try {
                val res = Gson().fromJson(string, FailureResponse::class.java) ?: return null
                CommonResponse(res.status, res.msg, null)
            } catch (jsonException: JsonSyntaxException) {
                null
            }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Reads no access token. A default-constructed response object is the fallback data.
     */
    suspend fun getAliyunTTSToken(): CommonResponse<GetAliyunTTSTokenResponse> {
        val result = runCatching { service.getAliyunToken() }
        return requestOrDefault(result, GetAliyunTTSTokenResponse())
    }

    /**
     * Requires a valid project id even though only the token and {"comment": feedback} are sent.
     */
    suspend fun commitFeedback(feedback: String): CommonResponse<out JsonObject?>? {
        return try {
            val accessToken = AccountModel.accessToken
            val projectId = CacheUtil.projectId
            if (accessToken.isBlank() || projectId <= 0) {
                throw IllegalArgumentException("用户信息不全")
            }
            val token = "Bearer $accessToken"
            val json = JSONObject().also {
                it.put("comment", feedback)
            }
            service.commitSuggestion(token, json.toString().toRequestBody(defaultMediaType))
        } catch (e: HttpException) {
            val string = e.response()?.errorBody()?.string()
            try {
                val res = Gson().fromJson(string, FailureResponse::class.java) ?: return null
                CommonResponse(res.status, res.msg, null)
            } catch (jsonException: JsonSyntaxException) {
                null
            }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Runs on IO. The return type is inferred from requestOrDefault with a CheckUpgradeResponse
     * fallback.
     */
    suspend fun checkUpgrade(version: Long, channel: String = "android") = withContext(Dispatchers.IO) {
        val result = runCatching { service.checkUpgrade(version, channel) }
        return@withContext requestOrDefault(result, CheckUpgradeResponse())
    }

    /**
     * Paging defaults to page 1 with 20 items. Unlike checkUpgrade, this function does not switch
     * dispatcher itself.
     */
    suspend fun getCoinBillings(page: Int = 1, size: Int = 20) : CommonResponse<List<GetBillingResponse>> {
        val result = runCatching { service.getCoinBilling(page, size) }
        return requestOrDefault(result, emptyList())
    }

    suspend fun getNewYearPromotion() = withContext(Dispatchers.IO) {
        val result = runCatching { service.getNewYearPromotion() }
        return@withContext requestOrDefault(result, GetNewYearPromotionResponse())
    }

    /**
     * A blank token returns a "failed" response with a fixed message instead of null. Unlike
     * getKnowledge, no project id is checked.
     */
    suspend fun examine(type: Int, text: String): CommonResponse<out ExamineResponse?>? {
        return try {
            val accessToken = AccountModel.accessToken
            if (accessToken.isBlank()) {
                return CommonResponse("failed", "数据不全，请刷新页面重试", null)
            }
            val json = JSONObject()
                .put("check_type", type)
                .put("text", text)
                .toString()
            val body = json.toRequestBody(defaultMediaType)
            service.examine("Bearer $accessToken", body)
        } catch (e: HttpException) {
            val string = e.response()?.errorBody()?.string()
            try {
                val res = Gson().fromJson(string, FailureResponse::class.java) ?: return null
                CommonResponse(res.status, res.msg, null)
            } catch (jsonException: JsonSyntaxException) {
                null
            }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Follows the same token rule and error mapping as examine, with no request body.
     */
    suspend fun getH5ActivityRecord(): CommonResponse<out H5ActivityInfo?>? {
        return try {
            val accessToken = AccountModel.accessToken
            if (accessToken.isBlank()) {
                return CommonResponse("failed", "数据不全，请刷新页面重试", null)
            }
            service.getH5ActivityRecord("Bearer $accessToken")
        } catch (e: HttpException) {
            val string = e.response()?.errorBody()?.string()
            try {
                val res = Gson().fromJson(string, FailureResponse::class.java) ?: return null
                CommonResponse(res.status, res.msg, null)
            } catch (jsonException: JsonSyntaxException) {
                null
            }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Posts {"title", "content"} as JSON. The star-projected result type means callers get no
     * typed data.
     */
    suspend fun postH5Activity(title: String, content: String): CommonResponse<*>? {
        return try {
            val accessToken = AccountModel.accessToken
            if (accessToken.isBlank()) {
                return CommonResponse("failed", "数据不全，请刷新页面重试", null)
            }
            val json = JSONObject()
                .put("title", title)
                .put("content", content)
                .toString()
            val body = json.toRequestBody(defaultMediaType)
            service.postH5Activity("Bearer $accessToken", body)
        } catch (e: HttpException) {
            val string = e.response()?.errorBody()?.string()
            try {
                val res = Gson().fromJson(string, FailureResponse::class.java) ?: return null
                CommonResponse(res.status, res.msg, null)
            } catch (jsonException: JsonSyntaxException) {
                null
            }
        } catch (e: Exception) {
            null
        }
    }
}
