/*
 * Follows the same flow as the introduction sync, applied to the nickname: a local change,
 * parallel profile and prompt updates, and a local rollback on either failure.
 */
package com.solnelor.aldania.model

import com.solnelor.aldania.bean.UserProfile
import com.solnelor.aldania.common.network.bean.CommonResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal suspend fun CoroutineScope.syncProfileNickname(
    nickname: String
): CommonResponse<UserProfile> {
    if (AccountModel.user == UserProfile.anonymous) {
        return CommonResponse(status = "error", msg = "请登陆后再试", AccountModel.user)
    }

    val originalNickname = AccountModel.user.nickname
    // An unchanged nickname returns ok with no network call.
    if (originalNickname == nickname) {
        return CommonResponse(status = "ok", msg = "本地数据已更新", AccountModel.user)
    }
    AccountModel.user.nickname = nickname

    val profileTask = async { updateUserProfileTask() }
    val promptTask = async { updatePromptTask() }
    // Both async tasks already run concurrently, so awaiting them in order only fixes which result
    // is read first.
    val profileData = profileTask.await()
    val promptData = promptTask.await()

    // Restore the previous value locally if either remote update failed
    if (profileData.status != "ok") {
        AccountModel.user.nickname = originalNickname
    } else if (promptData.status != "ok") {
        AccountModel.user.nickname = originalNickname
        // The returned response reports failure even when only the prompt update failed.
        profileData.status = "error"
        profileData.msg = promptData.msg
    }

    return profileData
}
