/*
 * Updates the designation field the same way: reject anonymous users, skip unchanged values, edit
 * AccountModel.user, run both requests concurrently, and undo the edit on any failure.
 */
package com.solnelor.aldania.model

import com.solnelor.aldania.bean.UserProfile
import com.solnelor.aldania.common.network.bean.CommonResponse
import com.solnelor.aldania.network.API
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

suspend fun CoroutineScope.requestUpdateProfileDesignation(designation: String): CommonResponse<UserProfile> {
    if(AccountModel.user == UserProfile.anonymous) return CommonResponse("error", "请登陆后再试", AccountModel.user)
    val oldDesignation = AccountModel.user.designation
    // Returns an ok response without any network call when the value is unchanged.
    if(oldDesignation == designation) return CommonResponse("ok", "本地数据已更新", AccountModel.user)
    AccountModel.user.designation = designation
    val profileRequest = async { API.user.updateUserProfile(AccountModel.user) }
    val promptRequest = async {  PromptModel.requestUpdatePrompt() }
    val profileResult = profileRequest.await()
    val promptResult = promptRequest.await()
    if(profileResult.status != "ok") {
        AccountModel.user.designation = oldDesignation
    }else {
        // The profile call succeeded but the prompt call did not, so the response is turned into
        // an error carrying the prompt's message.
        if(promptResult.status != "ok") {
            AccountModel.user.designation = oldDesignation
            profileResult.status = "error"
            profileResult.msg = promptResult.msg
        }
    }
    return profileResult
}
