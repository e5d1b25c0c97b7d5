/*
 * Changes the signed-in user's telephone by writing it into AccountModel.user first. It then runs
 * the profile and prompt update tasks concurrently in the caller's scope. If either task fails,
 * the old number is restored. A prompt failure is reported through the account response, with
 * status set to error and the prompt's message.
 */
package com.solnelor.aldania.model

import com.solnelor.aldania.bean.UserProfile
import com.solnelor.aldania.common.network.bean.CommonResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

suspend fun CoroutineScope.requestUpdateProfileTelephone(telephone: String): CommonResponse<UserProfile> {
    // Anonymous users are rejected before any local change or network call.
    if (AccountModel.user == UserProfile.anonymous) return CommonResponse("error", "请登陆后再试", AccountModel.user)
    val resetTelephone = AccountModel.user.telephone
    if (resetTelephone == telephone) return CommonResponse("ok", "本地数据已更新", AccountModel.user)
    AccountModel.user.telephone = telephone
    val deferredAccount = async { updateUserProfileTask() }
    val deferredPrompt = async { updatePromptTask() }
    // Both tasks are awaited before either status is checked, so a failed account update still
    // waits for the prompt task to finish.
    val accountResponse = deferredAccount.await()
    val promptResponse = deferredPrompt.await()
    if (accountResponse.status != "ok") {
        AccountModel.user.telephone = resetTelephone
    } else if (promptResponse.status != "ok") {
        AccountModel.user.telephone = resetTelephone
        accountResponse.status = "error"
        accountResponse.msg = promptResponse.msg
    }
    return accountResponse
}
