package com.solnelor.aldania.ui.home.share

import androidx.navigation.fragment.findNavController
import app.base.BaseFragment
import com.solnelor.aldania.databinding.FragmentHomeShareGzhBinding
import common.showToast
import repository.ProfileRepository
import res.LayoutIds
import statusbar.StatusBarHelper
import app.util.ClipboardHelper

class HomeShareGzhFragment : BaseFragment<FragmentHomeShareGzhBinding>(LayoutIds.FRAGMENT_HOME_SHARE_GZH) {


    override suspend fun initEdgeToEdge() {
        // Push the header content below the status bar
        val header = binding.layoutHeader.root
        val statusBarHeight = StatusBarHelper.getStatusBarHeight(requireActivity())
        // Only the top padding is replaced; the existing side and bottom padding are kept.
        header.setPadding(header.paddingLeft, statusBarHeight, header.paddingRight, header.paddingBottom)
    }

    override fun initViewDataBinding() {
        binding.fragment = this@HomeShareGzhFragment
    }

    fun navigateBack() {
        findNavController().navigateUp()
    }

    fun copyMiniProgramPath() {
        // The copied path carries the current profile's phone as a query parameter, so the link
        // depends on whichever profile is loaded at tap time.
        ClipboardHelper.copyText("pages/home/homeDt/homeDt?phone=${ProfileRepository.DEFAULT.getProfile().phone}")
        "路径已复制".showToast()
    }

}
