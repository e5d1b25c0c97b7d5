package com.solnelor.aldania.ui.home.voice

import androidx.core.view.updatePadding
import androidx.navigation.fragment.findNavController
import app.base.BaseFragment
import com.solnelor.aldania.databinding.FragmentHomeVoiceTipsBinding
import insets.getStatusBarHeight
import nav.navigate
import res.LayoutIds
import res.ViewIds

class HomeVoiceTipsFragment : BaseFragment<FragmentHomeVoiceTipsBinding>(
    layoutResId = LayoutIds.fragmentHomeVoiceTips
) {
    override suspend fun initEdgeToEdge() {
        val root = binding.titleBar.root
        val statusBarHeight = getStatusBarHeight(requireActivity())
        // Pads the title bar by the status bar height so its content sits below the status bar
        // when drawing edge to edge.
        root.updatePadding(top = statusBarHeight)
    }

    override fun initViews() {
        binding.lifecycleOwner = this
    }

    fun navigateBack() { // 返回
        findNavController().F()
    }

    fun navigateBackWithResult() { // 返回
        findNavController().F()
        this.navigate(ViewIds.voiceTipsNextDestination)
    }
}
