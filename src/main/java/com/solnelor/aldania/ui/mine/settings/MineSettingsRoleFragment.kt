/*
 * Shows the account's current role from ProfileRepository and lets the user reset it. onClickReset
 * opens a ConfirmDialog, and its confirming click runs resetRole. resetRole calls the user API,
 * fetches the stored profile again on success and pops back to the previous screen.
 */
package com.solnelor.aldania.ui.mine.settings

import androidx.core.view.updatePadding
import androidx.navigation.fragment.findNavController
import app.base.BaseFragment
import app.network.ServiceLocator
import com.solnelor.aldania.R
import com.solnelor.aldania.common.ext.toast
import com.solnelor.aldania.databinding.FragmentMineSettingsRoleBinding
import com.solnelor.aldania.dialog.ConfirmDialog
import insets.awaitStatusBarHeight
import repository.ProfileRepository
import response.UserProfile

/**
 * Account role settings (R.id.navAccountRole, from the settings menu): resets the account's mall
 * role (POST user/reset_mall_role) after a confirmation, then reloads the profile.
 */
class MineSettingsRoleFragment : BaseFragment<FragmentMineSettingsRoleBinding>(R.layout.fragment_mine_settings_role) {

    override suspend fun initEdgeToEdge() {
        // Pads the header below the status bar once the bar's height is known.
        binding.layoutHeader.root.updatePadding(top = requireActivity().awaitStatusBarHeight())
    }

    override fun initViews() {
        binding.setFragment(this)
        // The when has no else branch, so each new UserProfile.RoleType value needs a label here
        // before this compiles.
        binding.labelText.text = "当前角色：" + when (ProfileRepository.profile.roleType) {
            UserProfile.RoleType.UNDEFINED -> "未选择"
            UserProfile.RoleType.UNVERIFIED -> "未认证商家"
            UserProfile.RoleType.MERCHANT -> "商家"
            UserProfile.RoleType.KOL -> "达人"
            UserProfile.RoleType.DISTRIBUTOR -> "带货达人"
        }
    }

    fun navigateBack() {
        findNavController().popBackStack()
    }

    fun onClickReset() {
        ConfirmDialog(requireContext()).setOnCreate { dialog, binding ->
            binding.textAction.text = "重置后需要重新选择账户角色，是否继续？"
            // The prompt goes into textAction, and only a click on textMessage dismisses the
            // dialog and starts the reset.
            binding.textMessage.setOnClickListener {
                dialog.dismiss()
                resetRole()
            }
        }.showDialog()
    }

    private fun resetRole() = scope.launchWithDefaults {
        val result = ServiceLocator.userApi.resetRole()
        // On failure the error is toasted and the screen stays. On success the profile is
        // requested again before the toast and the pop.
        if (result.isFailure()) {
            result.errorMessage().toast()
            return@launchWithDefaults
        }
        ProfileRepository.requestGetProfile()
        "账户角色已重置".toast()
        navigateBack()
    }
}
