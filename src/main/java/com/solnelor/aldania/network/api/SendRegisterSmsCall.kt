/*
 * Posts a phone number as JSON through the user's service to request a registration SMS.
 */
package com.solnelor.aldania.network.api

import com.solnelor.aldania.network.NetworkManager
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class SendRegisterSmsCall(
    private val phone: String,
    private val user: User
) {

    suspend fun invoke() = runCatching {
        // The phone is sent as given; no format check happens here.
        val json = JSONObject().also { it.put("phone", phone) }
        val body = json.toString().toRequestBody(NetworkManager.defaultMediaType)
        user.service.sendRegisterSMS(body)
    }.requestOrDefault(Unit)

}
