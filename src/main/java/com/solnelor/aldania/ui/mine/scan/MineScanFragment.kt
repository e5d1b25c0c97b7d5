/*
 * Scans QR codes with the camera and sends the decoded text to a result destination. The base scan
 * fragment drives the flow: createAnalyzer supplies a decoder that reads only QR codes inside a
 * centred area, initCameraScan turns on a beep, and each decoded frame arrives in
 * onScanResultCallback. That callback stops analysis first, and analysis restarts only when the
 * user dismisses an error dialog. startCamera starts the camera only if the CAMERA permission is
 * already granted; otherwise a dialog lets the user request the permission or leave the screen.
 */
package com.solnelor.aldania.ui.mine.scan

import com.king.zxing.BarcodeCameraScanFragment
import com.king.zxing.DecodeConfig
import com.king.zxing.DecodeFormatManager
import android.Manifest
import android.content.pm.PackageManager
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.solnelor.aldania.ext.launch
import com.solnelor.aldania.R.layout as LayoutIds
import com.solnelor.aldania.R.id as ViewIds
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import systembars.SystemBarController
import com.king.zxing.analyze.QRCodeAnalyzer
import com.solnelor.aldania.dialog.ConfirmDialog
import com.solnelor.aldania.dialog.DoubleConfirmDialog
import com.google.zxing.Result
import com.king.camera.scan.AnalyzeResult
import com.king.camera.scan.CameraScan
import com.king.camera.scan.analyze.Analyzer
import com.king.camera.scan.util.PermissionUtils

/**
 * 我的页面扫二维码页面
 */
class MineScanFragment : BarcodeCameraScanFragment() {

    override fun getLayoutId(): Int {
        return LayoutIds.fragment_mine_scan
    }

    override fun initCameraScan(cameraScan: CameraScan<Result>) {
        super.initCameraScan(cameraScan)
        cameraScan.setPlayBeep(true)
    }

    override fun createAnalyzer(): Analyzer<Result> {
        val config = DecodeConfig()
        // Full-area scanning is off, so only a central region sized at 0.8 of the preview, with no
        // vertical or horizontal offset, is decoded, and only QR-code hints are used.
        config.setHints(DecodeFormatManager.QR_CODE_HINTS).setFullAreaScan(false).setAreaRectRatio(0.8f).setAreaRectVerticalOffset(0).setAreaRectHorizontalOffset(0)
        return QRCodeAnalyzer(config)
    }

    override fun onScanResultCallback(result: AnalyzeResult<Result>) {
        // Analysis stops before anything else so that the same code is not reported again while a
        // dialog is open or navigation runs; each error dialog turns analysis back on when its
        // message view is tapped.
        cameraScan.setAnalyzeImage(false)
        val text = result.result.text!!
        if (text.isBlank()) {
            // 未能识别二维码
            DoubleConfirmDialog(requireContext()).setOnCreate { dialog, binding ->
                binding.textAction.text = "未能识别二维码"
                binding.textTitle.visibility = View.GONE
                binding.textMessage.setOnClickListener {
                    cameraScan.setAnalyzeImage(true)
                    dialog.dismiss()
                }
            }.showDialog()
            return
        }
        // hasText only checks isNotBlank, so any text that gets past the blank check above takes
        // this branch and navigates to the result.
        if (hasText(text)) {
            // 导航到结果
            navigateToResult(text)
            return
        }
        DoubleConfirmDialog(requireContext()).setOnCreate { dialog, binding ->
            binding.textAction.text = "不支持的二维码类型"
            binding.textTitle.visibility = View.GONE
            binding.textMessage.setOnClickListener {
                cameraScan.setAnalyzeImage(true)
                dialog.dismiss()
            }
        }.showDialog()
    }

    /**
     * 设置状态栏
     */
    override fun initUI() {
        super.initUI()

        val btnClose = rootView.findViewById<AppCompatImageView>(ViewIds.closeButton)
        btnClose.setOnClickListener {
            // With inclusive set to false, every entry above returnDestination is popped and
            // returnDestination itself stays on top.
            findNavController().popBackStack(ViewIds.returnDestination, false)
        }

        SystemBarController.of(requireActivity()).setDarkIcons(false)
        // If the root insets are not available yet, the method returns here and the close button
        // keeps the top margin from its layout.
        val insets = ViewCompat.getRootWindowInsets(requireView())?.getInsets(WindowInsetsCompat.Type.statusBars()) ?: return
        val layoutParams = btnClose.layoutParams as FrameLayout.LayoutParams
        // Adds to the existing margin instead of replacing it, so each call of initUI moves the button
        // down by another insets.top.
        layoutParams.topMargin += insets.top
        btnClose.layoutParams = layoutParams
    }

    /**
     * 处理权限申请
     */
    override fun startCamera() {
        val permission = Manifest.permission.CAMERA
        val hasCamera = ContextCompat.checkSelfPermission(requireContext(), permission)
        // Only this branch calls the base startCamera; without the permission the camera is not
        // started here.
        if (hasCamera == PackageManager.PERMISSION_GRANTED) {
            super.startCamera()
        } else {
            ConfirmDialog(requireContext()).setOnCreate { dialog, binding ->
                binding.textAction.text = "需要申请您的摄像头权限用于扫码登录"
                // In this dialog the message view is the confirm action, which requests the
                // permission, and the title view is the cancel action, which leaves the scanner.
                binding.textMessage.setOnClickListener {
                    dialog.dismiss()
                    PermissionUtils.requestPermission(this@MineScanFragment, permission, 134)
                }
                binding.textTitle.setOnClickListener {
                    dialog.dismiss()
                    this@MineScanFragment.findNavController().popBackStack(ViewIds.returnDestination, false)
                }
            }.showDialog()
        }
    }

    /**
     * 跳转到结果
     */
    fun navigateToResult(text: String) {
        // The stack is popped back to returnDestination first, so the scanner is no longer on the
        // back stack when the result destination is launched.
        findNavController().popBackStack(ViewIds.returnDestination, false)
        // The decoded text is passed to the result destination under the "code" key.
        val bundle = bundleOf("code" to text)
        launch(ViewIds.resultDestination, bundle)
    }

    fun hasText(text: String): Boolean {
        return text.isNotBlank()
    }

}
