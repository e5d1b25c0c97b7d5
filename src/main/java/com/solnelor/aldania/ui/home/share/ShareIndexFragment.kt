/*
 * Share-options screen bound to its layout as variable v, so layout clicks call these handlers:
 * back pops the nav stack, two options pass preview ids to launch, and link fetches then copies a
 * link.
 */
package com.solnelor.aldania.ui.home.share

import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import com.solnelor.aldania.R
import com.solnelor.aldania.common.ui.BaseFragment
import com.solnelor.aldania.databinding.FragmentShareIndexBinding
import com.solnelor.aldania.ext.launch
import com.solnelor.aldania.model.QRCodeModel
import kotlinx.coroutines.launch

class ShareIndexFragment : BaseFragment<FragmentShareIndexBinding>(R.layout.fragment_share_index) {

    fun onClickBack() {
        NavHostFragment.findNavController(this).popBackStack()
    }

    fun onClickShareMiniProgram() {
        launch(R.id.fragment_share_mini_program_preview)
    }

    fun onClickShareH5() {
        launch(R.id.fragment_share_h5_preview)
    }

    fun onClickShareLink() {
        // Runs in lifecycleScope so the work is cancelled with the fragment, and copying waits
        // until the link request returns.
        lifecycleScope.launch {
            QRCodeModel.requestGetLink()
            QRCodeModel.copyToClipboard()
        }
    }

    override fun initViewDataBinding() {
        mBinding.setV(this)
    }
}
