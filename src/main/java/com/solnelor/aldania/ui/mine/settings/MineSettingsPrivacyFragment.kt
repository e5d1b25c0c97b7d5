/*
 * Shows two privacy switches that mirror the current user's hidePhone and denyFeedback flags from
 * AccountModel. Each toggle launches an update request in loadingScope, then re-reads the user to
 * reset both switches. The listeners are cleared in onDestroy.
 */
package com.solnelor.aldania.ui.mine.settings

import androidx.navigation.fragment.NavHostFragment
import com.solnelor.aldania.R
import com.solnelor.aldania.common.ui.BaseFragment
import com.solnelor.aldania.databinding.FragmentMineSettingsPrivacyBinding
import com.solnelor.aldania.model.AccountModel

class MineSettingsPrivacyFragment :
    BaseFragment<FragmentMineSettingsPrivacyBinding>(R.layout.fragment_mine_settings_privacy) {

    fun onClickBack() {
        NavHostFragment.findNavController(this).popBackStack()
    }

    private fun refreshUI() {
        // A null flag counts as false and leaves the switch unchecked.
        mBinding.switchShowPhone.isChecked = AccountModel.user.hidePhone == true
        mBinding.switchReceiveMessage.isChecked = AccountModel.user.denyFeedback == true
    }

    override fun onDestroy() {
        super.onDestroy()
        mBinding.switchShowPhone.setOnCheckedChangeListener(null)
        mBinding.switchReceiveMessage.setOnCheckedChangeListener(null)
    }

    override fun initViewDataBinding() {
        mBinding.setV(this)

        // The switches get their initial state before the listeners are attached, so this first
        // assignment sends no update request.
        refreshUI()
        mBinding.switchShowPhone.setOnCheckedChangeListener { _, isChecked ->
            loadingScope.launch {
                AccountModel.requestUpdateProfileHidePhone(isChecked)
                // This runs after the request returns, so the switch shows whatever AccountModel
                // now holds.
                refreshUI()
            }
        }

        mBinding.switchReceiveMessage.setOnCheckedChangeListener { _, isChecked ->
            loadingScope.launch {
                AccountModel.requestUpdateProfileDenyFeedback(isChecked)
                refreshUI()
            }
        }
    }
}
