/*
 * Wraps the Retrofit UserApi in suspend calls. Each call builds a JSON body and sends it through
 * request, passing Unit or an empty AccountSignInResponse as the first argument, and returns an
 * ApiResult. Password reset and sign-in serialize their form, encrypt the string with CipherUtil
 * using AppConfig's key and IV bytes, and send the ciphertext under "data". The other calls send
 * their form unencrypted. The SMS and password sign-in helpers both go through signIn with a fixed
 * login type.
 */
package app.network.api

import api.service.UserApi
import app.base.AppConfig
import app.network.account.AccountSignInResponse
import app.network.request
import app.uri.UriDefaults
import app.uri.toJsonBody
import app.util.CipherUtil
import aldania.network.response.ApiResult
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import retrofit2.Retrofit

/**
 * 账户 API
 */
class AccountApi internal constructor(retrofit: Retrofit) {
    /**
     * Created once per AccountApi and shared by every call below.
     */
    private val api: UserApi = retrofit.create(UserApi::class.java)

    /**
     * 用户激活
     */
    suspend fun activate(inviter: String): ApiResult<Unit> {
        return request(Unit) {
            val form = buildJsonObject { put("inviter", inviter) }
            val body = form.toJsonBody()
            api.activateUser(body)
        }
    }

    /**
     * 发送短信验证码
     */
    suspend fun getSMS(phone: String): ApiResult<Unit> {
        return request(Unit) {
            val form = buildJsonObject { put("phone", phone) }
            val body = form.toJsonBody()
            api.sendSms(body)
        }
    }

    /**
     * 重置密码
     */
    suspend fun resetPassword(phone: String, password: String, sms: String, confirmPassword: String): ApiResult<Unit> {
        return request(Unit) {
            // The whole object is turned into a string before encryption, so phone, sms and both
            // passwords travel only inside the ciphertext.
            val form = buildJsonObject {
                put("phone", phone)
                put("sms", sms)
                put("password", password)
                put("confirm_password", confirmPassword)
            }
            // 表单加密后放在 "data" 字段中提交
            val data = CipherUtil.encryptText(form.toString(), AppConfig.keyBytes, AppConfig.ivBytes)
            val encrypted = buildJsonObject { put("data", data) }
            val body = encrypted.toJsonBody()
            api.resetPassword(body)
        }
    }

    /**
     * 登录
     */
    internal suspend fun signIn(act: String, phone: String, code: String): ApiResult<AccountSignInResponse> {
        return request(AccountSignInResponse()) {
            val form = buildJsonObject {
                put("login_type", act)
                put("identity", phone)
                // "h5" and "app" both put the secret under "password", and "sms" puts it under
                // "code". Any other act returns an error ApiResult from the request block, before
                // encryption or any network call. For example, signIn("x", phone, code) never
                // reaches api.login.
                when (act) {
                    "h5" -> put("password", code)
                    "app" -> put("password", code)
                    "sms" -> put("code", code)
                    else -> return@request ApiResult(
                        status = "error",
                        message = "登录失败，请重新选择登录方式",
                        data = AccountSignInResponse()
                    )
                }
            }
            // 表单加密后放在 "data" 字段中提交
            val data = CipherUtil.encryptText(form.toString(), AppConfig.keyBytes, AppConfig.ivBytes)
            val encrypted = buildJsonObject { put("data", data) }
            val body = encrypted.toJsonBody()
            api.login(body)
        }
    }

    /**
     * 短信验证码方式登录
     */
    internal suspend fun signInWithSms(account: String, captcha: String): ApiResult<AccountSignInResponse> {
        // Uses "sms", so the captcha is sent as the "code" field.
        return signIn("sms", account, captcha)
    }

    /**
     * 密码方式登录
     */
    internal suspend fun signInWithPassword(account: String, password: String): ApiResult<AccountSignInResponse> {
        // Uses "app", so the password is sent as the "password" field.
        return signIn("app", account, password)
    }

    /**
     * 注销账户
     */
    internal suspend fun signOff(phone: String): ApiResult<Unit> {
        return request(Unit) {
            // This form goes to editUser in plain JSON, not encrypted like sign-in, with action
            // fixed to "delete".
            val form = buildJsonObject {
                put("phone", phone)
                put("action", "delete")
            }
            val body = form.toJsonBody()
            api.editUser(body)
        }
    }

    /**
     * 登出
     */
    internal suspend fun signOut(): ApiResult<Unit> {
        return request(Unit) {
            // The body is whatever UriDefaults.form() builds; signOut adds no fields of its own.
            val form = UriDefaults.form()
            val body = form.toJsonBody()
            api.logout(body)
        }
    }
}
