/*
 * Changes only the current user's character field, and returns early without any network call when
 * the value is unchanged. If either the profile request or the prompt request fails, only that
 * field is rolled back.
 */
package com.solnelor.aldania.model

import com.solnelor.aldania.bean.UserProfile
import com.solnelor.aldania.common.network.bean.CommonResponse
import com.solnelor.aldania.network.API
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

suspend fun AccountModel.requestUpdateProfileCharacterBody(scope: CoroutineScope, character: String): CommonResponse<UserProfile> {

    if (user == UserProfile.anonymous) {
        return CommonResponse("error", "请登陆后再试", user)
    }

    // The user object is edited in place, so only the old field value is kept for rollback.
    val old = user.character

    if (old == character) {
        return CommonResponse("ok", "本地数据已更新", user)
    }

    user.character = character

    // Profile and prompt are updated concurrently; the old character is restored if either fails
    val taskProfile = scope.async {
        API.user.updateUserProfile(user)
    }
    val taskPrompt = scope.async {
        PromptModel.requestUpdatePrompt()
    }
    val response = taskProfile.await()
    val promptResponse = taskPrompt.await()
    if (response.status != "ok") {
        user.character = old
    } else {
        if (promptResponse.status != "ok") {
            user.character = old
            response.status = "error"
            response.msg = promptResponse.msg
        }
    }
    return response
}
