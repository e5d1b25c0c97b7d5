/*
 * Shows the account settings page as a list of three rows. initOptions sets up the list layout,
 * divider and row binding once. Each onResume then rebuilds the rows from AccountModel.user. A row
 * with a non-blank subtitle shows it as read-only text. A row with a blank subtitle shows an arrow
 * instead, and if it has a click action, tapping it runs that action.
 */
package com.solnelor.aldania.ui.mine.settings

import android.graphics.Color
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.solnelor.aldania.R
import com.solnelor.aldania.common.ext.sdp
import com.solnelor.aldania.common.ui.BaseFragment
import com.solnelor.aldania.databinding.FragmentMineSettingsAccountBinding
import com.solnelor.aldania.databinding.ItemMineSettingsAccountOptionBinding
import com.solnelor.aldania.ext.launch
import com.solnelor.aldania.model.AccountModel
import com.solnelor.aldania.ui.login.AccountResetPasswordActivity
import kotlinx.coroutines.launch

/**
 * 设置 - 账户
 */
class MineSettingsAccountFragment : BaseFragment<FragmentMineSettingsAccountBinding>(R.layout.fragment_mine_settings_account) {
    fun onClickBack() {
        findNavController().popBackStack()
    }

    override fun onResume() {
        super.onResume()
        // The rows are rebuilt on every resume, not just once, so the nickname and account are
        // read from AccountModel.user again after returning from another screen.
        refresh()
    }

    private fun refresh() = lifecycleScope.launch {
        // setModels replaces the whole list and depends on the adapter set up in initOptions. Only
        // the "修改密码" row has a click action, and its blank subtitle makes onBind show the arrow.
        mBinding.rvOptions.bindingAdapter.setModels(
            listOf(
                AccountOption(
                    title = "当前账号",
                    subtitle = AccountModel.user.nickname
                ),
                AccountOption(
                    title = "手机号",
                    subtitle = AccountModel.user.account
                ),
                AccountOption(
                    title = "修改密码",
                    subtitle = "",
                    click = {
                        launch(AccountResetPasswordActivity::class.java)
                    }
                )
            )
        )
    }

    override fun initViewDataBinding() {
        mBinding.setV(this)
        initOptions()
    }

    private fun initOptions() {
        mBinding.rvOptions.linear().divider {
            setDivider(1.sdp)
            setColor(Color.parseColor("#2F2F2F"))
        }.setup {
            addType<AccountOption>(R.layout.item_mine_settings_account_option)
            onBind {
                val b = getBinding<ItemMineSettingsAccountOptionBinding>()
                val m = getModel<AccountOption>()
                b.tvTitle.text = m.title
                // Views are recycled, so both branches set the visibility of the arrow and
                // subtitle. For example, "手机号" shows the account with no arrow, and "修改密码" shows
                // only the arrow.
                if (!m.subtitle.isBlank()) {
                    b.ivArrow.visibility = View.GONE
                    b.tvSubtitle.visibility = View.VISIBLE
                    b.tvSubtitle.text = m.subtitle
                } else {
                    b.ivArrow.visibility = View.VISIBLE
                    b.tvSubtitle.visibility = View.GONE
                    b.tvSubtitle.text = ""
                }
            }
            onClick(R.id.item_root) {
                // Rows without a click action, such as the first two, do nothing when tapped.
                getModel<AccountOption>().click?.invoke()
            }
        }
    }
}
