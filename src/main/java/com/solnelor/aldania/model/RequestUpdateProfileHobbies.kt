/*
 * Replaces the user's hobbies with a list parsed from one space-separated string, using the same
 * update, concurrent request and rollback pattern as the other profile fields.
 */
package com.solnelor.aldania.model

import com.solnelor.aldania.bean.UserProfile
import com.solnelor.aldania.common.network.bean.CommonResponse
import com.solnelor.aldania.network.API
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

suspend fun CoroutineScope.requestUpdateProfileHobbies(hobbies: String): CommonResponse<UserProfile> {
    if(AccountModel.user == UserProfile.anonymous) return CommonResponse("error", "请登陆后再试", AccountModel.user)
    val oldHobbies = AccountModel.user.hobbies
    // Splits on spaces and drops blank entries, so "a  b" gives ["a", "b"] and an empty input gives [].
    val newHobbies = hobbies.split(" ").filter { it.isNotBlank() }
    // List equality compares element by element in order, so reordered hobbies count as a change
    // and trigger both requests.
    if(oldHobbies == newHobbies) return CommonResponse("ok", "本地数据已更新", AccountModel.user)
    AccountModel.user.hobbies = newHobbies
    val profileRequest = async { API.user.updateUserProfile(AccountModel.user) }
    val promptRequest = async {  PromptModel.requestUpdatePrompt() }
    val profileResult = profileRequest.await()
    // Both results are awaited before either is checked, so a failed profile call still waits for
    // the prompt call to finish.
    val promptResult = promptRequest.await()
    if(profileResult.status != "ok") {
        AccountModel.user.hobbies = oldHobbies
    }else {
        if(promptResult.status != "ok") {
            AccountModel.user.hobbies = oldHobbies
            profileResult.status = "error"
            profileResult.msg = promptResult.msg
        }
    }
    return profileResult
}
