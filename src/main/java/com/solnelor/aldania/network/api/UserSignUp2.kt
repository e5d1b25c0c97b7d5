/*
 * Registers an account by putting phone, captcha, password and inviter into one JSON object,
 * encrypting it and posting the ciphertext as the single field of a second JSON body to
 * service.signUp.
 */
package com.solnelor.aldania.network.api

import com.solnelor.aldania.common.network.bean.CommonResponse
import com.solnelor.aldania.common.utils.EncryptUtil
import com.solnelor.aldania.network.NetworkManager
import com.solnelor.aldania.network.response.SignUpResponse
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

internal suspend inline fun User.signUp2(
    account: String,
    captcha: String,
    password: String,
    invitation: String
): CommonResponse<SignUpResponse> = runCatching {
    val data = JSONObject().apply {
        put("phone", account)
        put("code", captcha)
        put("password", password)
        // inviter is put even when invitation holds no text, because put stores any non-null
        // string.
        put("inviter", invitation)
    }.toString()
    // The sign-up fields are sent only in AES-encrypted form under "data"
    val encryptedData = EncryptUtil.encryptAES(data)
    val data2 = JSONObject().apply { put("data", encryptedData) }.toString()
        .toRequestBody(NetworkManager.defaultMediaType)

    // An exception thrown by encryption or by the call is caught by runCatching, and an empty
    // SignUpResponse is the default passed to requestOrDefault.
    service.signUp(data2)
}.requestOrDefault(SignUpResponse())
