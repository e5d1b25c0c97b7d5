/*
 * Changes the signed-in user's company by editing the shared AccountModel.user in place, then
 * sending the profile update and a prompt refresh together. The edit is rolled back if either call
 * fails, and the returned response reflects both results.
 */
package com.solnelor.aldania.model

import com.solnelor.aldania.bean.UserProfile
import com.solnelor.aldania.common.network.bean.CommonResponse
import com.solnelor.aldania.network.API
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

suspend fun CoroutineScope.requestUpdateProfileCompany(company: String): CommonResponse<UserProfile> {
    if(AccountModel.user == UserProfile.anonymous) return CommonResponse("error", "请登陆后再试", AccountModel.user)
    val oldCompany = AccountModel.user.company
    if(oldCompany == company) return CommonResponse("ok", "本地数据已更新", AccountModel.user)
    AccountModel.user.company = company
    // The company is set before this call because the whole user object, including the new
    // company, is what gets sent.
    val profileRequest = async { API.user.updateUserProfile(AccountModel.user) }
    val promptRequest = async {  PromptModel.requestUpdatePrompt() }
    val profileResult = profileRequest.await()
    val promptResult = promptRequest.await()
    if(profileResult.status != "ok") {
        AccountModel.user.company = oldCompany
    }else {
        if(promptResult.status != "ok") {
            AccountModel.user.company = oldCompany
            profileResult.status = "error"
            profileResult.msg = promptResult.msg
        }
    }
    return profileResult
}
