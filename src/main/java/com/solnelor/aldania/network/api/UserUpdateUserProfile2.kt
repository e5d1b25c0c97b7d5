/*
 * Serializes the profile with Gson, adds an action property set to edit and posts the JSON to
 * service.updateUserProfile, with UserProfile.anonymous as the default passed to requestOrDefault.
 */
package com.solnelor.aldania.network.api

import com.google.gson.Gson
import com.solnelor.aldania.bean.UserProfile
import com.solnelor.aldania.common.network.bean.CommonResponse
import com.solnelor.aldania.network.NetworkManager
import okhttp3.RequestBody.Companion.toRequestBody

internal suspend inline fun User.updateUserProfile2(userProfile: UserProfile): CommonResponse<UserProfile> = runCatching {
    val gson = Gson()
    val data = gson.toJsonTree(userProfile)
        .apply { this.asJsonObject.addProperty("action", "edit") }
        .let { gson.toJson(it) }
        .toRequestBody(NetworkManager.defaultMediaType)

    service.updateUserProfile(data)
}.requestOrDefault(UserProfile.anonymous)
