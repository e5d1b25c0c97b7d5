/*
 * Keeps search results for inviting teammates, and only accounts found by the latest successful
 * search can be invited.
 */
package com.solnelor.aldania.ui.mine.team

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.solnelor.aldania.common.network.bean.CommonResponse
import com.solnelor.aldania.network.API
import com.solnelor.aldania.network.response.SearchTeammateResponse

class MineTeamInviteViewModel : ViewModel() {

    val keyword = MutableLiveData<String>()
    val items = mutableListOf<TeammateInviteItem>()

    suspend fun requestSearchTeammate(phone: String): CommonResponse<SearchTeammateResponse> =
        API.user.searchTeammate(phone).apply {
            if (status == "ok") {
                // Clearing first means a successful search leaves exactly one item, replacing any
                // older results.
                items.clear()
                items.add(TeammateInviteItem(data))
            }
        }

    suspend fun requestInviteTeammate(account: String): CommonResponse<Unit> =
        items.find {
            it.data.account == account
        }?.let { target ->
            API.user.sendTeamInvitation(account).also {
                if (it.status == "ok") {
                    // Changes the matched item in place, so a held list reference sees status 2.
                    target.data.status = 2
                }
            }
        } ?: CommonResponse("error", "当前选择用户无效", Unit)
}
