/*
 * Holds the screen's input state, which starts empty with enabled false, and passes team creation
 * straight to API.user.createTeam.
 */
package com.solnelor.aldania.ui.mine.team

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.solnelor.aldania.common.network.bean.CommonResponse
import com.solnelor.aldania.network.API

class MineTeamInternalViewModel : ViewModel() {
    val account = MutableLiveData<String>("")
    val name = MutableLiveData<String>("")
    val enabled = MutableLiveData<Boolean>(false)

    suspend fun requestGetInformation(account: String) {
    }

    /**
     * The response is returned unchanged, so the fragment decides from its status.
     */
    suspend fun requestCreate(name: String): CommonResponse<Unit> = API.user.createTeam(name)
}
