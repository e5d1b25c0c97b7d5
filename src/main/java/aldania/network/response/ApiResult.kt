/*
 * Wraps a decoded reply so callers can read its outcome through many equivalent aliases, all
 * derived from status and message alone. The companion factories build results locally with fixed
 * statuses. Code pairs each session-ending HTTP code with its message.
 */
package aldania.network.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Envelope of every back-end reply: {"status": "ok"|"error"|..., "msg": "...", "data": ...}.
 * "ok" and "cache" (a locally held value) count as success; anything else is a failure.
 */
@Serializable
class ApiResult<out T>(
    @SerialName("status")
    var status: String,
    @SerialName("msg")
    var message: String,
    @SerialName("data")
    var data: @UnsafeVariance T,
) {

    val code: String get() = status

    val msg: String get() = message

    val errorMessage: String get() = message

    /**
     * The getter is renamed on the JVM because the function isSuccess() below would otherwise have
     * the same signature. isError and isFailure are renamed for the same reason, while isFail has
     * no such twin. Example: "cache" gives true and "busy" gives false.
     */
    val isSuccess: Boolean @JvmName("isSuccessFlag") get() = status == STATUS_OK || status == STATUS_CACHE

    val isResultAvailable: Boolean get() = isSuccess

    val isError: Boolean @JvmName("isErrorFlag") get() = !isSuccess

    val isFail: Boolean get() = !isSuccess

    val isFailure: Boolean @JvmName("isFailureFlag") get() = !isSuccess

    fun isSuccess(): Boolean = isSuccess

    fun isOk(): Boolean = isSuccess

    fun isError(): Boolean = isError

    fun isFailed(): Boolean = isError

    fun isFailure(): Boolean = isError

    fun data(): T = data

    fun message(): String = message

    fun errorMessage(): String = message

    override fun toString(): String = "ApiResult(status=$status, message=$message, data=$data)"

    /** HTTP codes of replies that end the session. */
    enum class Code(val code: Int, val message: String) {
        UNAUTHORIZED(401, "登录已失效，请重新登录"),
        TOKEN_EMPTY(440, "用户身份信息为空，请重新登录"),
        TOKEN_EXPIRED(441, "登录已过期，请重新登录"),
        TOKEN_INVALID(442, "用户身份信息无效，请重新登录"),
        TOKEN_LIMITED(443, "账号已在其他设备登录，请重新登录"),
    }

    companion object {
        const val STATUS_OK = "ok"
        const val STATUS_ERROR = "error"
        const val STATUS_BUSY = "busy"
        const val STATUS_CACHE = "cache"

        fun <T> success(data: T, message: String = ""): ApiResult<T> = ApiResult(STATUS_OK, message, data)

        fun <T> failure(data: T, message: String = "请求失败"): ApiResult<T> = ApiResult(STATUS_ERROR, message, data)

        /**
         * busy and fromCache set their own message, so a busy result reports failure and a cached
         * one reports success.
         */
        fun <T> busy(data: T): ApiResult<T> = ApiResult(STATUS_BUSY, "正在请求中，请稍后", data)

        fun <T> fromCache(data: T): ApiResult<T> = ApiResult(STATUS_CACHE, "", data)
    }
}
