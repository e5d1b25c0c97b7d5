/*
 * Scans a QR code with the camera and passes the decoded text to the parent fragment manager as a
 * fragment result under RESULT_KEY, with the text stored under BUNDLE_KEY. The fragment then pops
 * itself off the navigation back stack, so the parent must be listening for RESULT_KEY.
 */
package com.solnelor.aldania.ui.mine.team

import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment

import com.google.zxing.Result
import com.king.camera.scan.AnalyzeResult
import com.king.camera.scan.CameraScan
import com.king.camera.scan.analyze.Analyzer
import com.king.zxing.BarcodeCameraScanFragment
import com.king.zxing.DecodeConfig
import com.king.zxing.DecodeFormatManager
import com.king.zxing.analyze.QRCodeAnalyzer

class MineTeamScanFragment : BarcodeCameraScanFragment() {
    override fun initCameraScan(cameraScan: CameraScan<Result>) {
        super.initCameraScan(cameraScan)
        cameraScan.setPlayBeep(true)
    }

    override fun createAnalyzer(): Analyzer<Result> {
        val config = DecodeConfig()
        // Decodes QR codes only, within a centred scan area sized at a 0.8 ratio. Zero offsets
        // keep that area centred.
        config.setHints(DecodeFormatManager.QR_CODE_HINTS)
            .setFullAreaScan(false)
            .setAreaRectRatio(0.8f)
            .setAreaRectVerticalOffset(0)
            .setAreaRectHorizontalOffset(0)

        return QRCodeAnalyzer(config)
    }

    override fun onScanResultCallback(result: AnalyzeResult<Result>) {
        // Analysis stops first so that no further frame delivers a second result while the
        // fragment is being popped.
        cameraScan.setAnalyzeImage(false)
        val bundle = bundleOf(BUNDLE_KEY to result.result.text)
        parentFragmentManager.setFragmentResult(RESULT_KEY, bundle)
        NavHostFragment.findNavController(this).popBackStack()
    }

    companion object {
        const val BUNDLE_KEY = "mine_team_scan_2_bundle"
        const val RESULT_KEY = "mine_team_scan_2_result"
    }
}
