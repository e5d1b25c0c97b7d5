/*
 * Shows the voice tips screen and exposes navigation actions. It pads the header below the status
 * bar and binds this fragment into the layout, so the layout can call the two back methods.
 */
package com.solnelor.aldania.ui.home.voice

import androidx.core.view.updatePadding
import androidx.navigation.fragment.findNavController
import app.base.BaseFragment
import com.solnelor.aldania.databinding.FragmentHomeVoiceTipsBinding
import insets.awaitStatusBarHeight
import com.solnelor.aldania.ext.launch
import com.solnelor.aldania.R.layout as LayoutIds
import com.solnelor.aldania.R.id as ViewIds

class HomeVoiceTipsFragment : BaseFragment<FragmentHomeVoiceTipsBinding>(
    layoutResId = LayoutIds.fragment_home_voice_tips
) {
    /**
     * Suspends until the status bar height is known, then pushes the header content below the
     * status bar.
     */
    override suspend fun initEdgeToEdge() {
        val root = binding.layoutHeader.root
        val statusBarHeight = requireActivity().awaitStatusBarHeight()
        root.updatePadding(top = statusBarHeight)
    }

    override fun initViews() {
        binding.lifecycleOwner = this
        binding.setFragment(this)
    }

    fun navigateBack() { // 返回
        findNavController().popBackStack()
    }

    fun navigateBackWithResult() { // 返回
        findNavController().popBackStack()
        // Runs only after the pop has been requested, so it follows this screen's removal from the
        // back stack.
        this.launch(ViewIds.voiceTipsNextDestination)
    }
}
