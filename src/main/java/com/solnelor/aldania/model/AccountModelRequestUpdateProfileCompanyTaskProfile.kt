/*
 * Sends the current user profile to the server as it stands and returns the reply without changing
 * local state.
 */
package com.solnelor.aldania.model

import com.solnelor.aldania.bean.UserProfile
import com.solnelor.aldania.common.network.bean.CommonResponse
import com.solnelor.aldania.network.API

    suspend fun AccountModel.requestUpdateProfileCompanyTaskProfile(): CommonResponse<UserProfile> {
        val res = API.user.updateUserProfile(user)
        return res
    }
