/*
 * Sets the signed-in user's introduction locally, then updates the profile and the prompt on the
 * server in parallel, restoring the old value if either update fails.
 */
package com.solnelor.aldania.model

import com.solnelor.aldania.bean.UserProfile
import com.solnelor.aldania.common.network.bean.CommonResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal suspend fun CoroutineScope.syncProfileIntroduction(
    introduction: String
): CommonResponse<UserProfile> {
    // Anonymous users get an error response carrying the unchanged user, and no request is sent.
    if (AccountModel.user == UserProfile.anonymous) {
        return CommonResponse(status = "error", msg = "请登陆后再试", AccountModel.user)
    }

    val originalIntroduction = AccountModel.user.introduction
    if (originalIntroduction == introduction) {
        return CommonResponse(status = "ok", msg = "本地数据已更新", AccountModel.user)
    }
    // This must come before the tasks start, since the profile update sends AccountModel.user as
    // it stands.
    AccountModel.user.introduction = introduction

    val profileTask = async { updateUserProfileTask() }
    val introductionTask = async { updatePromptTask() }
    val profileData = profileTask.await()
    val introductionData = introductionTask.await()

    // Restore the previous value locally if either remote update failed
    if (profileData.status != "ok") {
        AccountModel.user.introduction = originalIntroduction
    } else if (introductionData.status != "ok") {
        AccountModel.user.introduction = originalIntroduction
        // The profile update succeeded but the prompt update failed, so the profile response is
        // reused to report the prompt's message.
        profileData.status = "error"
        profileData.msg = introductionData.msg
    }

    return profileData
}
