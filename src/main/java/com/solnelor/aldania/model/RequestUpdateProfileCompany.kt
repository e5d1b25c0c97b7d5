package com.solnelor.aldania.model

import com.solnelor.aldania.bean.UserProfile
import com.solnelor.aldania.common.network.bean.CommonResponse
import com.solnelor.aldania.network.API
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

suspend fun CoroutineScope.requestUpdateProfileCompany(company: String): CommonResponse<UserProfile> {
    if(AccountModel.user == UserProfile.anonymous) return CommonResponse("error", "请登陆后再试", AccountModel.user)
    val oldCompany = AccountModel.user.company
    // An unchanged value returns success without sending any request.
    if(oldCompany == company) return CommonResponse("ok", "本地数据已更新", AccountModel.user)
    // Set before launching both requests so the uploaded profile carries the new company.
    AccountModel.user.company = company
    val deferred1 = async { API.user.updateUserProfile(AccountModel.user) }
    val deferred2 = async {  PromptModel.requestUpdatePrompt() }
    val result1 = deferred1.await()
    val result2 = deferred2.await()
    if(result1.status != "ok") {
        AccountModel.user.company = oldCompany
    }else {
        // The profile was saved but the prompt update failed, so the local change is reverted and
        // reported as an error with the prompt's message.
        if(result2.status != "ok") {
            AccountModel.user.company = oldCompany
            result1.status = "error"
            result1.msg = result2.msg
        }
    }
    return result1
}
