/*
 * Posts a statistics mark of the given type through the user's service, adding a chat id only for
 * one type.
 */
package com.solnelor.aldania.network.api

import com.solnelor.aldania.network.NetworkManager
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class MarkUserStatisticsCall(
    private val type: Int,
    private val id: Int,
    private val user: User
) {

    suspend fun invoke() = runCatching {
        val json = JSONObject().also {
            it.put("mark_type", type)
            // Only type 2 sends chat_id; for any other type the id argument is ignored.
            if (type == 2) {
                it.put("chat_id", id)
            }
        }
        val body = json.toString().toRequestBody(NetworkManager.defaultMediaType)
        user.service.markUserStatistics(body)
    }.requestOrDefault(Unit)

}
