/*
 * Team introduction screen of the mine section: it offers back, create and join actions and checks
 * for a pending team invitation on each resume. A negative vip.status in AccountModel blocks
 * create and join with InvitationLimitDialog, and skips the invitation check. Joining happens
 * either by accepting the invitation dialog or by a code that the scan screen returns as a
 * fragment result. On success, both paths refresh the profile, services and products, then pop
 * back to fragment_mine.
 */
package com.solnelor.aldania.ui.mine.team

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.lxj.xpopup.XPopup
import com.solnelor.aldania.R
import com.solnelor.aldania.common.ext.toast
import com.solnelor.aldania.common.ui.BaseFragment
import com.solnelor.aldania.databinding.FragmentMineTeamIntroductionBinding
import com.solnelor.aldania.ext.defaultStyle
import com.solnelor.aldania.ext.launch
import com.solnelor.aldania.model.AccountModel
import com.solnelor.aldania.model.KnowledgeProductModel
import com.solnelor.aldania.model.KnowledgeServiceModel
import com.solnelor.aldania.model.MineTeamModel
import com.solnelor.aldania.network.API
import com.solnelor.aldania.widget.ConfirmDialog
import com.solnelor.aldania.widget.InvitationLimitDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MineTeamIntroductionFragment : BaseFragment<FragmentMineTeamIntroductionBinding>(R.layout.fragment_mine_team_introduction) {

    fun onClickBack() {
        findNavController().popBackStack()
    }

    fun onClickCreate() {

        // A status below zero, such as -1, stops here with the limit dialog and makes no request.
        // A status of 0 gets the contact-staff dialog, and 1 or more gets the dialog whose button
        // opens fragment_mine_vip.
        if (AccountModel.user.vip.status < 0) {
            requireContext().run { InvitationLimitDialog(this).build() }
            return
        }

        requireContext().run {
            val dialog = ConfirmDialog(this).setup { binding ->
                if (AccountModel.user.vip.status < 1) {
                    binding.textAction.text = "请联系小蓝运营人员申请"
                    binding.textTitle.visibility = View.GONE
                    binding.textMessage.text = "知道了"
                } else {
                    binding.textAction.text = "创建团队功能为会员专属功能，请开通会员后重试"
                    binding.textTitle.text = "以后再说"
                    binding.textMessage.text = "立即开通"
                    binding.textMessage.setOnClickListener {
                        launch(R.id.fragment_mine_vip)
                        dismiss()
                    }
                }
            }
            XPopup.Builder(this).defaultStyle().asCustom(dialog).show()
        }

    }

    fun onClickJoin() {

        if (AccountModel.user.vip.status < 0) {
            requireContext().run { InvitationLimitDialog(this).build() }
            return
        }

        // The code from the scan arrives later in onScanFinish, through the listener registered in
        // initViewDataBinding.
        launch(R.id.fragment_mine_team_scan)
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so coming back from another screen queries the invitation
        // again and can show the dialog again.
        if (AccountModel.user.vip.status < 0) return
        lifecycleScope.launch {
            val response = API.user.getTeamInvitation()
            if (response.status != "ok") {
                response.msg.toast()
                return@launch
            }
            // No pending invitation
            if (response.data.id < 1) return@launch
            requireContext().run {
                val dialog = ConfirmDialog(this).setup { binding ->
                    binding.textAction.text = "${response.data.user}邀请您加入团队"
                    binding.textTitle.text = "拒绝"
                    // textTitle serves as the reject button and textMessage as the accept button.
                    // Each one calls dismiss() itself once its request returns.
                    binding.textTitle.setOnClickListener {
                        loadingScope.launch {
                            val r = MineTeamModel.requestDenyTeamInvitation(response.data.id)
                            dismiss()
                            // The toast, and on accept the navigation, run on the main dispatcher
                            // after the request has returned.
                            withContext(Dispatchers.Main) {
                                r.msg.toast()
                            }
                        }
                    }
                    binding.textMessage.text = "接受邀请"
                    binding.textMessage.setOnClickListener {
                        loadingScope.launch {
                            val r = MineTeamModel.requestGrantTeamInvitation(response.data.id)
                            dismiss()
                            withContext(Dispatchers.Main) {
                                r.msg.toast()
                                if (r.status == "ok") {
                                    AccountModel.requestGetProfile()
                                    KnowledgeServiceModel.requestGetServices(true)
                                    KnowledgeProductModel.requestGetProducts(true)
                                    // Pops every destination above fragment_mine but keeps
                                    // fragment_mine itself, because inclusive is false.
                                    findNavController().popBackStack(R.id.fragment_mine, false)
                                }
                            }
                        }
                    }
                }
                // Back press, outside touch and auto-dismiss are all turned off, so the popup
                // closes only through the reject or accept handlers.
                XPopup.Builder(this).defaultStyle()
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .autoDismiss(false)
                    .asCustom(dialog).show()
            }
        }
    }

    override fun initViewDataBinding() {
        mBinding.setV(this)
        // Bound to viewLifecycleOwner, so the listener lives only as long as the view. The key
        // must match the one the scan screen sets.
        parentFragmentManager.setFragmentResultListener("mine_team_scan_2_result", viewLifecycleOwner, ::onScanFinish)
    }

    private fun onScanFinish(key: String, bundle: Bundle) {
        if (key == "mine_team_scan_2_result") {
            // A missing code becomes an empty string and is still sent to requestJoinTeam.
            val code = bundle.getString("mine_team_scan_2_bundle") ?: ""
            loadingScope.launch {
                val response = MineTeamModel.requestJoinTeam(code)
                if (response.status != "ok") {
                    response.msg.toast()
                    return@launch
                }
                // Refresh account-bound data after joining a team
                AccountModel.requestGetProfile()
                KnowledgeServiceModel.requestGetServices(true)
                KnowledgeProductModel.requestGetProducts(true)
                findNavController().popBackStack(R.id.fragment_mine, false)
                // This is reached only on success and runs after the pop. A failure toasts and
                // returns before any refresh or navigation.
                response.msg.toast()
            }
        }
    }
}
