/*
 * A screen with a back action and a button that copies a mini-program path, built from the default
 * profile's phone number, to the clipboard and shows a toast. The header is padded below the
 * status bar once that height is known.
 */
package com.solnelor.aldania.ui.home.share

import androidx.navigation.fragment.findNavController
import app.base.BaseFragment
import com.solnelor.aldania.databinding.FragmentHomeShareGzhBinding
import app.uri.showToast
import repository.ProfileRepository
import com.solnelor.aldania.R.layout as LayoutIds
import insets.awaitStatusBarHeight
import app.util.ClipboardHelper

class HomeShareGzhFragment : BaseFragment<FragmentHomeShareGzhBinding>(LayoutIds.fragment_home_share_gzh) {


    override suspend fun initEdgeToEdge() {
        // Push the header content below the status bar
        val header = binding.layoutHeader.root
        val statusBarHeight = requireActivity().awaitStatusBarHeight()
        header.setPadding(header.paddingLeft, statusBarHeight, header.paddingRight, header.paddingBottom)
    }

    override fun initViewDataBinding() {
        binding.fragment = this@HomeShareGzhFragment
    }

    fun navigateBack() {
        findNavController().navigateUp()
    }

    fun copyMiniProgramPath() {
        // The phone number is read when the button is tapped, so the copied path uses whatever
        // profile is loaded at that moment.
        ClipboardHelper.copyText("pages/home/homeDt/homeDt?phone=${ProfileRepository.DEFAULT.profile.phone}")
        "路径已复制".showToast()
    }

}
