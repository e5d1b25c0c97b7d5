package com.solnelor.aldania.ui.mine.scan

import ag.a_2
import ag.b_2
import ag.c_2
import android.Manifest
import android.content.pm.PackageManager
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.solnelor.aldania.ext.launch as navigate
import com.solnelor.aldania.R.layout as LayoutIds
import com.solnelor.aldania.R.id as ViewIds
import app.systembar.StatusBarHelper
import bg.e_2
import com.solnelor.aldania.dialog.ConfirmDialog
import com.solnelor.aldania.dialog.DoubleConfirmDialog
import se.o_2

/**
 * 我的页面扫二维码页面
 */
class MineScanFragment : a_2() {

    override fun W2(): Int {
        return LayoutIds.fragment_mine_scan
    }

    override fun Z2(cameraScan: qf.k_2<o_2>) {
        super.Z2(cameraScan)
        cameraScan.i(true)
    }

    override fun R2(): rf.a_2<o_2> {
        val config = b_2()
        config.p(c_2.c).o(false).m(0.8f).n(0).l(0)
        return e_2(config)
    }

    override fun S(result: qf.a_2<o_2>) {
        // Disabled while this result is handled. Only the dialog buttons turn it back on; the
        // navigation path leaves it off.
        U2().f(false)
        val text = result.a().f()!!
        if (text.isBlank()) {
            // 未能识别二维码
            DoubleConfirmDialog(requireContext()).setup { binding ->
                binding.textAction.text = "未能识别二维码"
                binding.textTitle.visibility = View.GONE
                binding.textMessage.setOnClickListener {
                    U2().f(true)
                    dismiss()
                }
            }.show()
            return
        }
        // Always true here, because blank text already returned above.
        if (hasText(text)) {
            // 导航到结果
            navigateToResult(text)
            return
        }
        DoubleConfirmDialog(requireContext()).setup { binding ->
            binding.textAction.text = "不支持的二维码类型"
            binding.textTitle.visibility = View.GONE
            binding.textMessage.setOnClickListener {
                U2().f(true)
                dismiss()
            }
        }.show()
    }

    /**
     * 设置状态栏
     */
    override fun a3() {
        super.a3()

        val btnClose = Y2().findViewById<AppCompatImageView>(ViewIds.closeButton)
        btnClose.setOnClickListener {
            // Pops back to returnDestination and keeps it, since inclusive is false.
            findNavController().popBackStack(ViewIds.returnDestination, false)
        }

        StatusBarHelper.controller(this).setAppearance(false)
        // The close listener is set before this early return, so the button works even without
        // insets. It just keeps its layout margin.
        val insets = StatusBarHelper.insets(this, o6.h2_2.n_2.h()) ?: return
        val layoutParams = btnClose.layoutParams as FrameLayout.LayoutParams
        // Adds to the existing margin instead of replacing it, so each call of a3 moves the button
        // down by another insets.b.
        layoutParams.topMargin += insets.b
        btnClose.layoutParams = layoutParams
    }

    /**
     * 处理权限申请
     */
    override fun f3() {
        val permission = Manifest.permission.CAMERA
        val hasCamera = ContextCompat.checkSelfPermission(requireContext(), permission)
        // The base scanning setup runs only once the camera permission is already granted.
        if (hasCamera == PackageManager.PERMISSION_GRANTED) {
            super.f3()
        } else {
            ConfirmDialog(requireContext()).setup { binding ->
                binding.textAction.text = "需要申请您的摄像头权限用于扫码登录"
                binding.textMessage.setOnClickListener {
                    dismiss()
                    // The dialog is dismissed before the system permission request is made.
                    vf.b_2.b(this@MineScanFragment, permission, 134)
                }
                binding.textTitle.setOnClickListener {
                    dismiss()
                    // Declining leaves the scanner and returns to returnDestination.
                    this@MineScanFragment.findNavController().popBackStack(ViewIds.returnDestination, false)
                }
            }.show()
        }
    }

    /**
     * 跳转到结果
     */
    fun navigateToResult(text: String) {
        // Pop first so the scanner is off the back stack. Back from the result screen then lands
        // on returnDestination.
        findNavController().popBackStack(ViewIds.returnDestination, false)
        val bundle = bundleOf("code" to text)
        navigate(ViewIds.resultDestination, bundle)
    }

    fun hasText(text: String): Boolean {
        return text.isNotBlank()
    }

}
