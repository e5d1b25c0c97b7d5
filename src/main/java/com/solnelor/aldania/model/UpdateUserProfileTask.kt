/*
 * Sends the current AccountModel.user to the server, so callers must set its fields before
 * calling.
 */
package com.solnelor.aldania.model

import com.solnelor.aldania.bean.UserProfile
import com.solnelor.aldania.common.network.bean.CommonResponse
import com.solnelor.aldania.network.API

internal suspend fun updateUserProfileTask(): CommonResponse<UserProfile> {
    return API.user.updateUserProfile(AccountModel.user)
}
