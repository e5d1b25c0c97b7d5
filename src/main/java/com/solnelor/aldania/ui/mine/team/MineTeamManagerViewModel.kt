/*
 * Holds the teammate roster loaded through MineTeamModel and the TeammateItem rows built from it.
 * Searching, removing a teammate and leaving the team all update these rows. Set the roster
 * through teammates so that count stays in step.
 */
package com.solnelor.aldania.ui.mine.team

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.solnelor.aldania.common.network.bean.CommonResponse
import com.solnelor.aldania.model.AccountModel
import com.solnelor.aldania.model.MineTeamModel
import com.solnelor.aldania.network.API
import com.solnelor.aldania.network.response.GetTeammatesResponse

class MineTeamManagerViewModel : ViewModel() {
    val keyword = MutableLiveData<String>()

    var count = MutableLiveData("")
    var teammates = GetTeammatesResponse()
        set(value) {
            field = value
            // Shows the current size out of 100. For example, 7 teammates gives "队员人数（7/100）".
            count.value = "队员人数（${field.teammates.size}/100）"
        }
    var items: List<TeammateItem> = emptyList()

    fun searchTeammates(keyword: String) {
        // Filters the full roster rather than the current items. Matching is a case-sensitive
        // substring check on account or nickname, and an empty keyword keeps everyone.
        val filtered = teammates.teammates.filter {
            it.account.contains(keyword) || it.nickname.contains(keyword)
        }
        items = filtered.map { TeammateItem(it) }
    }

    suspend fun requestGetTeammates(
        refresh: Boolean = false,
        ignore: Boolean = false,
    ): CommonResponse<GetTeammatesResponse> {
        val result = MineTeamModel.requestGetTeammates(refresh, ignore)
        // The roster is copied from MineTeamModel whatever the status, but rows are built only
        // from an "ok" response and are otherwise empty.
        teammates = MineTeamModel.teammates
        items = (if (result.status == "ok") result.data else null)?.teammates?.map { TeammateItem(it) } ?: emptyList()
        return result
    }

    suspend fun requestRemoveTeammate(account: String): CommonResponse<Unit> {
        val result = API.user.removeTeammate(account)
        if (result.status == "ok") {
            // Only the local rows are pruned; teammates and count stay unchanged.
            items = items.filter { it.data.account != account }
        }
        return result
    }

    suspend fun requestLeaveTeam(): CommonResponse<Unit> {
        val result = API.user.leaveTeam()
        if (result.status == "ok") {
            // On success the profile is requested again through AccountModel.
            AccountModel.requestGetProfile()
        }
        return result
    }
}
