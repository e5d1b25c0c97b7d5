/*
 * Builds a password reset request whose four fields are encrypted by EncryptUtil.encryptAES into
 * one data field, then posts it through the user's service.
 */
package com.solnelor.aldania.network.api

import com.solnelor.aldania.common.utils.EncryptUtil
import com.solnelor.aldania.network.NetworkManager
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class ResetPasswordCall(
    private val account: String,
    private val captcha: String,
    private val password: String,
    private val confirm: String,
    private val user: User
) {

    suspend fun invoke() = runCatching {
        val json = JSONObject().also {
            it.put("phone", account)
            it.put("sms", captcha)
            it.put("password", password)
            it.put("confirm_password", confirm)
        }
        val text = json.toString()
        // The plain JSON text is encrypted first; the four plain keys are then removed, so only
        // the data key goes over the wire.
        val encrypt = EncryptUtil.encryptAES(text)
        json.remove("phone")
        json.remove("sms")
        json.remove("password")
        json.remove("confirm_password")
        json.put("data", encrypt)
        val body = json.toString().toRequestBody(NetworkManager.defaultMediaType)
        user.service.resetPassword(body)
    }.requestOrDefault(Unit)

}
