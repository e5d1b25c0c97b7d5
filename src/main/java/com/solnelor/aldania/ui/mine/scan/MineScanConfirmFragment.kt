/*
 * Runs the confirmation screen for logging in by scanning a code. The scanned code from the
 * arguments is checked locally, its authorization status is fetched from the scan API, and a token
 * is fetched when the status allows authorization. Every outcome is written as one integer into
 * the view model's selectedIndex: 0 means ready to authorize, 1 means confirmed, and negative
 * values are error states. onStatusChange observes that integer to render the screen, and
 * onClickConfirm and navigateByStatus read it to decide what to do next.
 */
package com.solnelor.aldania.ui.mine.scan

import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.aigc.Validator
import app.base.BaseFragment
import com.solnelor.aldania.R.color as ColorRes
import insets.awaitStatusBarHeight
import app.network.ServiceLocator
import com.solnelor.aldania.ext.getColorCompatible
import com.solnelor.aldania.databinding.FragmentMineScanConfirmBinding
import cyderel.viewmodel.CyderelViewModel
import com.solnelor.aldania.R.layout as LayoutIds
import com.solnelor.aldania.R.id as ViewIds
import org.koin.android.ext.android.get

class MineScanConfirmFragment : app.base.BaseFragment<FragmentMineScanConfirmBinding>(LayoutIds.fragment_mine_scan_confirm) {

    private val viewModel: CyderelViewModel by viewModels()

    override suspend fun initEdgeToEdge() {
        // 状态栏高度作为顶部内边距
        binding.layoutHeader.root.run {
            // Suspends until the activity reports the status bar height, then uses it as the
            // header's top padding and keeps the other three paddings unchanged.
            val statusBarHeight = requireActivity().awaitStatusBarHeight()
            setPadding(paddingLeft, statusBarHeight, paddingRight, paddingBottom)
        }
    }

    override fun initViews() {
        binding.setFragment(this)
        binding.setPresenter(viewModel)
        // Without a "code" argument, query keeps whatever value the view model already holds, and
        // the validation below runs against that value.
        arguments?.getString("code")?.let { code ->
            viewModel.query = code
        }
        // Every write to selectedIndex, including the writes made by checkQRCodeValid below, is
        // rendered through onStatusChange.
        viewModel.selectedIndex.observe(viewLifecycleOwner) {
            onStatusChange(it)
        }
        checkQRCodeValid()
    }

    /**
     * 检测二维码有效性
     */
    fun checkQRCodeValid() {
        val validator: Validator = get()
        // A code that fails local validation stops here with -1, so no network call is made.
        if (!validator.isCodeValid(viewModel.query)) {
            viewModel.selectedIndex.value = -1
            return
        }
        scope.launchWithDefaults {
            val statusResult = ServiceLocator.scanApi.getScanAuthorizationStatus(viewModel.query)
            if (statusResult.isFailure) {
                viewModel.selectedIndex.value = -2
                return@launchWithDefaults
            }
            // 服务端状态码转换为页面状态
            viewModel.selectedIndex.value = when (statusResult.data.status) {
                "1" -> 0
                "2" -> -3
                "3" -> -4
                "4" -> -5
                else -> -2
            }
            // Only a result of 0 goes on to the token request, so every error state leaves source
            // untouched.
            if (viewModel.selectedIndex.value != 0) {
                return@launchWithDefaults
            }
            // 可授权时获取授权参数，失败或为空时按未识别处理
            val tokenResult = ServiceLocator.scanApi.getScanAuthorizationToken(viewModel.query)
            // A failed request or a blank token turns the ready state into -1. Otherwise the token
            // is stored in source, which onClickConfirm sends with the confirmation.
            if (!tokenResult.isFailure && !tokenResult.data.token.isBlank()) {
                viewModel.source = tokenResult.data.token
            } else {
                viewModel.selectedIndex.value = -1
            }
        }
    }

    fun navigateByStatus() {
        when (viewModel.selectedIndex.value) {
            // Confirmed, ready and server-side error states pop back to scanReturnDestination and
            // keep that destination. -1, -2 and any unknown value pop only this screen.
            0, 1 -> findNavController().popBackStack(ViewIds.scanReturnDestination, false)
            -3, -4, -5, -6 -> findNavController().popBackStack(ViewIds.scanReturnDestination, false)
            -1, -2 -> findNavController().popBackStack()
            else -> findNavController().popBackStack()
        }
    }

    fun handleStatusAction() {
        navigateByStatus()
    }

    fun onClickConfirm() {
        // Only state 0 sends the confirmation, giving 1 on success or -6 on failure. In every
        // other state, including 1 after success, the button navigates instead.
        when (viewModel.selectedIndex.value) {
            0 -> {
                scope.launchWithDefaults {
                    val confirmResult = ServiceLocator.scanApi.confirmScanAuthorization(viewModel.query, viewModel.source)
                    viewModel.selectedIndex.value = if (confirmResult.isFailure) -6 else 1
                }
            }
            else -> {
                navigateByStatus()
            }
        }
    }

    /**
     * 状态展示
     */
    private fun onStatusChange(index: Int) {
        // Only state 0 shows textViewFirst, and every other branch hides it. Only states 0 and 1
        // use color resources.
        when (index) {
            1 -> {
                binding.textViewThird.text = "登录成功"
                binding.textViewThird.setTextColor(requireContext().getColorCompatible(ColorRes.successText))
                binding.textViewSecond.text = "确定"
                binding.textViewFirst.visibility = View.GONE
            }
            0 -> {
                binding.textViewThird.text = "正在登录示例应用网页端，请确认授权"
                binding.textViewThird.setTextColor(requireContext().getColorCompatible(ColorRes.primaryText))
                binding.textViewSecond.text = "授权登录"
                binding.textViewFirst.visibility = View.VISIBLE
            }
            -1 -> {
                binding.textViewThird.text = "未识别二维码，请重新扫描二维码"
                // Every error branch uses this same color literal, so a change to the error color
                // must be made in each branch.
                binding.textViewThird.setTextColor(4294906386L.toInt())
                binding.textViewSecond.text = "重新扫码"
                binding.textViewFirst.visibility = View.GONE
            }
            -2 -> {
                binding.textViewThird.text = "获取二维码状态失败，请重新扫描二维码"
                binding.textViewThird.setTextColor(4294906386L.toInt())
                binding.textViewSecond.text = "重新扫码"
                binding.textViewFirst.visibility = View.GONE
            }
            -3 -> {
                binding.textViewThird.text = "二维码已在其他设备扫描，请重新获取二维码"
                binding.textViewThird.setTextColor(4294906386L.toInt())
                binding.textViewSecond.text = "返回"
                binding.textViewFirst.visibility = View.GONE
            }
            -4 -> {
                binding.textViewThird.text = "二维码已在其他设备授权，请稍后再试"
                binding.textViewThird.setTextColor(4294906386L.toInt())
                binding.textViewSecond.text = "返回"
                binding.textViewFirst.visibility = View.GONE
            }
            -5 -> {
                binding.textViewThird.text = "二维码已失效"
                binding.textViewThird.setTextColor(4294906386L.toInt())
                binding.textViewSecond.text = "返回"
                binding.textViewFirst.visibility = View.GONE
            }
            -6 -> {
                binding.textViewThird.text = "登录失败，请刷新二维码后重试"
                binding.textViewThird.setTextColor(4294906386L.toInt())
                binding.textViewSecond.text = "返回"
                binding.textViewFirst.visibility = View.GONE
            }
            else -> {
                // This branch catches any value not listed above, and renders it like an
                // unrecognized code.
                binding.textViewThird.text = "未识别二维码，请重新扫码"
                binding.textViewThird.setTextColor(4294906386L.toInt())
                binding.textViewSecond.text = "重新扫码"
                binding.textViewFirst.visibility = View.GONE
            }
        }
    }

    companion object
}
