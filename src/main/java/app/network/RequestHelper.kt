/*
 * Runs a suspending API call and returns an ApiResult instead of throwing. request switches to the
 * given context (IO by default), wraps the block in runCatching and passes the Result to the
 * Result overload of toErrorResult. A success passes through unchanged. A failure is mapped by
 * exception type to a result with status "error", a readable message and the caller's defaultData.
 * HTTP failures go to the HttpException overload, which tries to read the server's own status and
 * msg from the error body.
 */
package app.network

import aldania.network.response.ApiResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import org.koin.mp.KoinPlatformTools
import retrofit2.HttpException
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlin.coroutines.CoroutineContext

object RequestHelper {
    fun <T> toErrorResult(e: HttpException, defaultData: T): ApiResult<T> {
        // 首先判断是否为业务请求错误
        return kotlin.runCatching {
            // runCatching is inline, so this return exits toErrorResult itself and skips the JSON
            // parse when there is no error body.
            val errorBody = e.response()?.errorBody()?.string() ?: return ApiResult("error", "返回数据为空", defaultData)
            // Json is looked up in the global Koin context; if that lookup fails, the getOrElse
            // branch turns it into a "request failed" result.
            val converter = KoinPlatformTools.defaultContext().get().get<Json>()
            val data: JsonObject = converter.decodeFromString<JsonObject>(errorBody)
            // A JSON string or number gives its raw text, so both "status":"401" and "status":401
            // give 401. An object or array is kept as JSON text, and a missing key gives "".
            val status = data["status"]?.let { if (it is JsonPrimitive) it.content else it.toString() } ?: ""
            val message = data["msg"]?.let { if (it is JsonPrimitive) it.content else it.toString() } ?: ""
            ApiResult(status, message, defaultData)
        }.getOrElse {
            it.printStackTrace()
            // 如果不是业务错误，并且不是解析器错误则返回
            when(it){
                is SerializationException -> ApiResult("error", "数据解析失败（${e.code()} ${e.message()}）", defaultData)
                else -> ApiResult("error", "请求失败（${e.code()} ${e.message()}）", defaultData)
            }
        }
    }

    fun <T> toErrorResult(result: Result<ApiResult<T>>, defaultData: T):ApiResult<T>{
        // On success the wrapped ApiResult is returned as is.
        val e = result.exceptionOrNull()?: return result.getOrThrow()
        e.printStackTrace()
        // Order matters: UnknownHostException and SocketTimeoutException are IOExceptions, so they
        // must be matched before the generic IOException branch.
        return when(e){
            is UnknownHostException-> ApiResult("error", "未知网络错误，请检查您的网络设置", defaultData)
            is HttpException-> toErrorResult(e, defaultData)
            is SerializationException -> ApiResult("error", "数据解析错误", defaultData)
            is SocketTimeoutException -> ApiResult("error", "网络请求超时，请稍后再试", defaultData)
            is IOException-> ApiResult("error", "网络请求错误", defaultData)
            else -> ApiResult("error", "其他未知错误", defaultData)
        }
    }

    /**
     * The function is inline with a crossinline block so the block can be called inside the
     * withContext lambda. crossinline also stops the block from returning out of the caller.
     */
    suspend inline fun <T> request(defaultData: T, context: CoroutineContext = Dispatchers.IO, crossinline block: suspend () -> ApiResult<T>): ApiResult<T> {
        return withContext(context) {
            kotlin.runCatching {
                block()
            }.let { toErrorResult(it, defaultData) }
        }
    }
}

/** [RequestHelper.request] with [defaultData] as the fallback data. */
suspend inline fun <T> request(
    defaultData: T,
    context: CoroutineContext = Dispatchers.IO,
    crossinline block: suspend () -> ApiResult<T>
): ApiResult<T> = RequestHelper.request(defaultData, context) { block() }

/** [RequestHelper.request] with the receiver as the fallback data. */
suspend inline fun <T> T.request(crossinline block: suspend () -> ApiResult<T>): ApiResult<T> =
    RequestHelper.request(this) { block() }
