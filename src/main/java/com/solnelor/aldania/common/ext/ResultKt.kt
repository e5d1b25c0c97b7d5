/*
 * Turns request failures into CommonResponse values. tryRequest runs the block and hands any
 * non-cancellation failure to catchResponse, which maps the exception type to an error message.
 * For HTTP errors it first tries tryParseBusinessError. Every function is inline with reified T so
 * the JSON serializer for CommonResponse<T> can be resolved.
 */
package com.solnelor.aldania.common.ext

import com.solnelor.aldania.common.network.bean.CommonResponse

import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import kotlin.coroutines.cancellation.CancellationException

import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json

import retrofit2.HttpException

/**
 * Every failure from block except cancellation becomes a CommonResponse with status "error" and
 * defaultData. Cancellation is rethrown.
 */
inline fun <reified T> tryRequest(defaultData: T, block: () -> CommonResponse<T>): CommonResponse<T> {
    val result = runCatching(block)
    // runCatching also catches cancellation, so without this rethrow a cancelled coroutine would
    // carry on with an error response.
    result.exceptionOrNull()?.let { if (it is CancellationException) throw it }
    return result.catchResponse(defaultData)
}

inline fun <reified T> Result<CommonResponse<T>>.catchResponse(defaultData: T): CommonResponse<T> {
    val e = exceptionOrNull() ?: return getOrThrow()
    e.printStackTrace()

    // Branch order matters: UnknownHostException and SocketTimeoutException are IOExceptions, so
    // they must come before the IOException branch.
    return when (e) {
        is HttpException -> {
            // 尝试读取后端返回的业务错误码和消息
            tryParseBusinessError(e, defaultData)
        }

        is UnknownHostException -> {
            CommonResponse("error", "未知网络错误，请检查您的网络设置", defaultData)
        }

        is SerializationException -> {
            CommonResponse("error", "数据解析错误", defaultData)
        }

        is SocketTimeoutException -> {
            CommonResponse("error", "网络请求超时，请稍后再试", defaultData)
        }

        is IOException -> {
            CommonResponse("error", "网络请求错误", defaultData)
        }

        else -> {
            CommonResponse("error", "其他未知错误", defaultData)
        }
    }
}

inline fun <reified T> tryParseBusinessError(e: HttpException, defaultData: T): CommonResponse<T> {
    val parseErrorData = runCatching {
        // The error body is read once here; a missing body becomes an empty string, which fails to
        // decode.
        val error = e.response()?.errorBody()?.string() ?: ""
        val errorResponse = Json.decodeFromString<CommonResponse<T>>(error)
        // Keeps the server's status and msg but substitutes defaultData for its data.
        CommonResponse(
            errorResponse.status, errorResponse.msg, defaultData
        )
    }

    return parseErrorData.getOrElse { throwable ->
        throwable.printStackTrace()
        // Fallback includes the HTTP code and message, e.g. 404.
        CommonResponse("error", "请求失败（${e.code()} ${e.message()}）", defaultData)
    }
}
