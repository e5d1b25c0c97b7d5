/*
 * Screen for looking up a user by phone number and creating a team by name. Each click handler
 * reads the view model's LiveData, which the layout fills through binding, stops with a toast when
 * the value is null or blank, and otherwise runs the request inside loadingScope. Watching the
 * name keeps the view model's enabled flag in step with the text.
 */
package com.solnelor.aldania.ui.mine.team

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import com.solnelor.aldania.R
import com.solnelor.aldania.common.ext.toast
import com.solnelor.aldania.common.ui.BaseFragment
import com.solnelor.aldania.databinding.FragmentMineTeamInternalBinding

class MineTeamInternalFragment :
    BaseFragment<FragmentMineTeamInternalBinding>(R.layout.fragment_mine_team_internal) {

    private val vm: MineTeamInternalViewModel by viewModels()

    fun onClickBack() {
        findNavController().popBackStack()
    }

    fun onClickClearAccount() {
        vm.account.value = ""
    }

    fun onClickClearName() {
        vm.name.value = ""
    }

    fun onClickSearch() {
        val account = vm.account.value?.takeIf { it.isNotBlank() }
        if (account == null) {
            "请输入待查询的用户手机号".toast()
            return
        }
        // Only a non-blank account gets here, so the request never sees an empty string.
        loadingScope.launch {
            vm.requestGetInformation(account)
        }
    }

    fun onClickCreate() {
        val name = vm.name.value?.takeIf { it.isNotBlank() }
        if (name == null) {
            "请输入待创建的团队名称".toast()
            return
        }
        loadingScope.launch {
            vm.requestCreate(name).also {
                // The message is shown whatever the outcome, but the screen closes only on status
                // "ok".
                it.msg.toast()
                if (it.status == "ok") {
                    onClickBack()
                }
            }
        }
    }

    override fun initViewDataBinding() {
        mBinding.setV(this)
        mBinding.vm = vm
        // Bound to viewLifecycleOwner, so updates stop once the view is destroyed.
        vm.name.observe(viewLifecycleOwner) {
            refreshCreateButton()
        }
    }

    private fun refreshCreateButton() {
        val name = vm.name.value
        // For example, "  " gives false, the same as an empty or null name.
        val enabled = !name.isNullOrBlank()
        vm.enabled.value = enabled
    }
}
