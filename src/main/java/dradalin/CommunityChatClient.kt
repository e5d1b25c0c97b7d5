/*
 * Builds an OkHttp client for the community chat endpoint from the shared client, with a 30-second
 * read timeout and an added interceptor that hands each call to NetworkRepository.intercept. It
 * also holds a helper that logs the request behind a response, and Compose state for messages,
 * agent messages, the connection flags and a draft.
 */
package dradalin

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import app.base.AppConfig
import app.network.NetworkRepository
import app.socket.message.ChatMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import logging.Logger
import okhttp3.OkHttpClient
import okhttp3.Response
import okio.Buffer
import java.util.concurrent.TimeUnit

object CommunityChatClient {
    private val job = SupervisorJob()
    /**
     * The scope runs on the main thread. With a SupervisorJob, a failing child coroutine does not
     * cancel its siblings.
     */
    private val scope = CoroutineScope(Dispatchers.Main + job)
    /**
     * The path is appended with no separator, so apiUrl is expected to end with '/'.
     */
    private val communityChatUrl = "${AppConfig.DomainUrls.apiUrl}agents/community-chat"
    /**
     * newBuilder keeps the shared client's settings and interceptors, and this interceptor is
     * added after them.
     */
    private val httpClient: OkHttpClient = NetworkRepository.scope.get<OkHttpClient>().newBuilder()
        .readTimeout(30, TimeUnit.SECONDS)
        .addInterceptor {
            val response = NetworkRepository.intercept(it)
            response
        }
        .build()
    /**
     * Only the request is logged: its URL, method, headers and body. The response's own status and
     * body are not written.
     */
    fun logResponse(response: Response) {
        val s = buildString {
            val request = response.request
            append("response start").append('\n').append("url: ").append(request.url).append('\n')
            append("method: ").append(request.method).append('\n')
            append("headers:").append('\n')
            for (header in request.headers) {
                append("    ").append(header.first).append(": ").append(header.second).append('\n')
            }
            append("body:").append('\n')
            // When the request has no body, the buffer stays empty and the log ends with an
            // indented blank line after "body:".
            Buffer().also { buffer ->
                request.body?.writeTo(buffer)
                append("    ").append(buffer.readString(Charsets.UTF_8))
            }
        }
        Logger.log("AgentClassFragment", s)
    }
    /**
     * These are Compose snapshot states, so composables that read them recompose when they change.
     */
    private val messageChannel = mutableStateListOf<String>()
    private val agentChannel = mutableStateListOf<ChatMessage>()
    private val connected = mutableStateOf(false)
    private val isClosing = mutableStateOf(false)
    private val isReconnecting = mutableStateOf(false)
    private val isSending = mutableStateOf(false)
    private val draft = mutableStateOf("")
}
