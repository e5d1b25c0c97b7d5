/*
 * Signs in by putting account and password into one JSON object, encrypting it with
 * EncryptUtil.encryptAES and posting the result as the single field of a second JSON body to
 * service.signIn.
 */
package com.solnelor.aldania.network.api

import com.solnelor.aldania.common.network.bean.CommonResponse
import com.solnelor.aldania.common.utils.EncryptUtil
import com.solnelor.aldania.network.NetworkManager
import com.solnelor.aldania.network.response.SignInResponse
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

internal suspend inline fun User.signIn2(account: String, password: String): CommonResponse<SignInResponse> = runCatching {
    val data = JSONObject().apply {
        put("identity", account)
        put("password", password)
    }.toString()
    // The credentials are sent only in AES-encrypted form under "data"
    val encryptedData = EncryptUtil.encryptAES(data)
    val data2 = JSONObject().apply { put("data", encryptedData) }.toString()
        .toRequestBody(NetworkManager.defaultMediaType)

    // An exception thrown by encryption or by the call is caught by runCatching, and an empty
    // SignInResponse is the default passed to requestOrDefault.
    service.signIn(data2)
}.requestOrDefault(SignInResponse())
