/*
 * Applies a new profile to the account's user before the server agrees, then sends the profile and
 * the prompt update in parallel. The change is kept only when both requests succeed.
 */
package com.solnelor.aldania.model

import com.solnelor.aldania.bean.UserProfile
import com.solnelor.aldania.common.network.bean.CommonResponse
import com.solnelor.aldania.network.API
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

// Updates profile and prompt concurrently; restores the previous user if either request fails
suspend fun AccountModel.requestUpdateProfileBody(scope: CoroutineScope, profile: UserProfile): CommonResponse<UserProfile> {
    if (profile == UserProfile.anonymous) {
        return CommonResponse<UserProfile>("error", "请登陆后再试", user)
    }

    val backup = user
    // The swap happens before the tasks launch, so the profile request sends the new profile. The
    // backup lets the whole previous object be put back.
    user = profile

    val taskProfile = scope.async {
        API.user.updateUserProfile(user)
    }

    val taskPrompt = scope.async {
        PromptModel.requestUpdatePrompt()
    }

    val response = taskProfile.await()
    val promptResponse = taskPrompt.await()

    if (response.status != "ok") {
        user = backup
    } else {
        if (promptResponse.status != "ok") {
            user = backup
            // A prompt failure is reported through the profile response, so callers check a single
            // status.
            response.status = "error"
            response.msg = promptResponse.msg
        } else {
            user = response.data as UserProfile
        }
    }

    return response
}
