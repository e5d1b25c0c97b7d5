/*
 * Turns the Result of a network call into a CommonResponse: a success passes through unchanged,
 * while a failure is logged and mapped by exception type to an "error" status, a fixed message and
 * the caller's default data. HTTP errors go to parse, which tries to keep the server's own status
 * and msg.
 */
package com.solnelor.aldania.network.api

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.solnelor.aldania.common.network.bean.CommonResponse
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import retrofit2.HttpException

fun <T> Result<CommonResponse<T>>.requestOrDefault(o: T): CommonResponse<T> {
    val e = exceptionOrNull()
    var res = getOrNull()

    e?.apply {
        printStackTrace()
        res = when (this) {
            is UnknownHostException -> {
                CommonResponse("error", "未知网络错误，请检查您的网络设置", o)
            }

            is HttpException -> {
                parse(this, o)
            }

            is JsonSyntaxException -> {
                CommonResponse("error", "数据解析错误", o)
            }

            is SocketTimeoutException -> {
                CommonResponse("error", "网络请求超时，请稍后再试", o)
            }

            is IOException -> {
                CommonResponse("error", "网络请求错误", o)
            }

            else -> {
                CommonResponse("error", "其他未知错误", o)
            }
        }
    }

    // Non-null here because a success supplies the response and every failure branch assigns one.
    return res!!
}

/**
 * Call form of [requestOrDefault] used by NetworkManager and the finance wrapper.
 */
@JvmName("requestOrDefaultOf")
fun <T> requestOrDefault(request: Result<CommonResponse<T>>, defaultData: T): CommonResponse<T> =
    request.requestOrDefault(defaultData)

fun <T> parse(e: HttpException, o: T): CommonResponse<T> {
    val s = e.response()?.errorBody()?.string()
    return runCatching {
        val element = Gson().fromJson<CommonResponse<Unit>>(s, object : TypeToken<CommonResponse<Unit>>() {}.type)
        CommonResponse(element.status, element.msg, o)
    }.onFailure {
        it.printStackTrace()
    }.getOrDefault(CommonResponse("error", "请求失败（${e.code()} ${e.message()}）", o))
}
