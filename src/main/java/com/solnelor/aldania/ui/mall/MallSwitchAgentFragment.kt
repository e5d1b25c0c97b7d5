/*
 * Lets a user whose mall role is 0 and whose wallet state is 1 accept an agreement and register
 * through the distribution API. The layout binding gets this fragment and its view model, which
 * holds one agreed flag. On each resume, refreshWallet draws the wallet UI from the cached state.
 * If the wallet is not yet bound, it then fetches the state and draws the UI again. A successful
 * registration refreshes the profile and pops back.
 */
package com.solnelor.aldania.ui.mall

import android.content.Intent
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.View

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController

import app.base.BaseFragment
import com.solnelor.aldania.R

import com.solnelor.aldania.databinding.FragmentMallSwitchAgentBinding
import com.solnelor.aldania.dialog.DoubleConfirmDialog
import com.solnelor.aldania.dialog.WalletDialog
import com.solnelor.aldania.ui.WebkitActivity

import com.solnelor.aldania.R as CommonR

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.serialization.encodeToString

import kotlinx.serialization.json.Json

import app.network.ServiceLocator

import org.koin.mp.KoinPlatformTools

import repository.ProfileRepository
import repository.WalletRepository

import core.WebPage

import app.util.appendClickable

import insets.awaitStatusBarHeight

import com.solnelor.aldania.ext.getColorCompatible
import com.solnelor.aldania.common.ext.toast

class MallSwitchAgentFragment : BaseFragment<FragmentMallSwitchAgentBinding>() {

    /**
     * viewModels() scopes the model to this fragment, so the agreed flag survives recreation such
     * as rotation.
     */
    val viewModel: AgreementViewModel by viewModels()

    class AgreementViewModel : ViewModel() {
        // Starts unchecked. Only toggleAgreement changes it, and only while the wallet state is 1.
        val agreedState = MutableStateFlow(false)
    }

    override suspend fun initEdgeToEdge() {
        // 顶部留出状态栏高度
        val root = binding.headerLayout.root
        // Suspends until the status bar height is known, then replaces only the top padding and
        // keeps the other three sides.
        val height = requireActivity().awaitStatusBarHeight()
        root.setPadding(root.paddingLeft, height, root.paddingRight, root.paddingBottom)
    }

    override fun initViews() {
        binding.run {
            // Hands the layout references to this fragment and its model for its bindings before
            // the agreement spans are built.
            fragment = this@MallSwitchAgentFragment
            viewModel = this@MallSwitchAgentFragment.viewModel
        }
        setupAgreementText()
    }

    /**
     * 设置协议文本
     */
    fun setupAgreementText() {
        // 1. 设置底部协议文本
        val footerText = SpannableStringBuilder()
        footerText.append("阅读并同意我们的")
        footerText.appendClickable("《带货协议》") {
            onClick { openAgreementPage(it) }
        }
        footerText.append("，申请成为带货达人")
        binding.footerText.apply {
            text = footerText
            // Without LinkMovementMethod the TextView does not dispatch taps to the clickable
            // span, so the agreement link would not open.
            movementMethod = LinkMovementMethod.getInstance()
        }
        // 2. 设置勾选协议文本
        val checkText = SpannableStringBuilder()
        checkText.append("我已理解规则并同意")
        checkText.appendClickable("《带货协议》") {
            onClick { openRulesPage(it) }
        }
        binding.agreementCheckText.apply {
            text = checkText
            movementMethod = LinkMovementMethod.getInstance()
        }
    }

    /**
     * 切换协议同意状态
     */
    fun toggleAgreement() {
        // 检查绑定状态
        if (WalletRepository.state.value != 1) {
            "请先完成钱包绑定".toast()
            return
        }
        // Inverts the current value, so repeated taps alternate between checked and unchecked.
        viewModel.agreedState.run { value = !value }
    }

    /**
     * 显示二次确认弹窗
     */
    fun showDoubleConfirmDialog() {
        // The checks run in a fixed order and stop at the first failure, so only one toast
        // appears. For example, role 1 with an unbound wallet shows only the role message.
        if (ProfileRepository.profile.mallRole != 0) {
            "当前账户角色不支持该操作！".toast()
            return
        }
        if (WalletRepository.state.value != 1) {
            "请先认证和绑定钱包！".toast()
            return
        }
        if (viewModel.agreedState.value.not()) {
            "请先阅读并勾选带货协议！".toast()
            return
        }
        DoubleConfirmDialog(requireContext())
            .setOnCreate { dialog, binding ->
                binding.run {
                    // 设置带货声明文本
                    val confirmText = SpannableStringBuilder()
                    confirmText.append("选择后无法更改，请谨慎选择！" + System.lineSeparator() + "是否确认选择 ")
                    confirmText.appendClickable("带货达人") {
                        // Restyles this span with the mall link color and no underline, so it
                        // reads as highlighted text inside the message.
                        paint {
                            it.color = requireContext().getColorCompatible(R.color.mall_text_link)
                            it.isUnderlineText = false
                        }
                    }
                    textAction.text = confirmText
                    textAction.textAlignment = View.TEXT_ALIGNMENT_CENTER
                    textMessage.setOnClickListener {
                        // The request is launched and the dialog is then dismissed at once, so the
                        // result is handled after the dialog has already closed.
                        viewScope.launchSafely {
                            val result = ServiceLocator.distributionApi.register()
                            if (!result.isSuccess) {
                                result.message.toast()
                            } else {
                                // 申请成功后刷新个人信息并返回上一页
                                ProfileRepository.requestGetProfile()
                                this@MallSwitchAgentFragment.findNavController().popBackStack()
                            }
                        }
                        dialog.dismiss()
                    }
                }
            }
            .showDialog()
    }

    /**
     * 显示钱包绑定对话框
     */
    fun showWalletDialog() {
        if (WalletRepository.state.value != 1) {
            // Opens only while the wallet is unbound; with state 1 this call does nothing.
            WalletDialog(this).showWithConfig()
        }
    }

    /**
     * 刷新钱包绑定状态及相关界面
     */
    fun refreshWallet() {
        // 状态为 1 表示钱包已绑定
        val updateWalletUi = {
            if (WalletRepository.state.value == 1) {
                binding.walletStatusIcon.setImageResource(CommonR.drawable.ic_wallet_bound)
                binding.walletUnboundLayout.visibility = View.GONE
                binding.walletBoundLayout.visibility = View.VISIBLE
                // The apply button needs both a bound wallet and no role chosen yet (0). An unbound
                // wallet always disables it, whatever the role.
                binding.applyButton.isEnabled = ProfileRepository.profile.mallRole == 0
            } else {
                binding.walletStatusIcon.setImageResource(CommonR.drawable.ic_wallet_unbound)
                binding.walletUnboundLayout.visibility = View.VISIBLE
                binding.walletBoundLayout.visibility = View.GONE
                binding.applyButton.isEnabled = false
            }
        }
        updateWalletUi()
        // A bound cached state is not fetched again. Only a non-1 state triggers a request, after
        // which the UI is drawn a second time.
        if (WalletRepository.state.value != 1) {
            viewScope.launchSafely {
                WalletRepository.requestGetState()
                updateWalletUi()
            }
        }
    }

    /**
     * 页面返回
     */
    fun navBack() {
        findNavController().popBackStack()
    }

    /**
     * 打开协议页面
     */
    private fun openAgreementPage(v: View) {
        val context = requireActivity()
        val intent = Intent(context, WebkitActivity::class.java).apply {
            putExtras(
                bundleOf(
                    "bundle.key.url" to KoinPlatformTools.defaultContext().get().get<Json>()
                        .encodeToString(WebPage.Agent),
                ),
            )
        }
        context.startActivity(intent)
    }

    /**
     * 打开规则页面
     */
    private fun openRulesPage(v: View) {
        val context = requireActivity()
        // Builds the same intent and extra as openAgreementPage.
        val intent = Intent(context, WebkitActivity::class.java).apply {
            putExtras(
                bundleOf(
                    "bundle.key.url" to KoinPlatformTools.defaultContext().get().get<Json>()
                        .encodeToString(WebPage.Agent),
                ),
            )
        }
        context.startActivity(intent)
    }

    override fun onResume() {
        super.onResume()
        // Redraws the wallet section each time the fragment resumes, for example after returning
        // from WebkitActivity.
        refreshWallet()
    }
}
