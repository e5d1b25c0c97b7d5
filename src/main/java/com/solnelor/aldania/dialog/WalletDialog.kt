/*
 * Shows a centered wallet tips popup built from a Fragment and its context. It must be constructed
 * while the fragment is attached, because requireContext throws otherwise. firstText navigates the
 * fragment to walletDestination through the launch extension and then dismisses; secondImage only
 * dismisses.
 */
package com.solnelor.aldania.dialog

import android.view.View
import androidx.fragment.app.Fragment
import com.solnelor.aldania.ext.launch
import popup.createConfig
import com.lxj.xpopup.core.PopupInfo
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.solnelor.aldania.databinding.DialogWalletTipsBinding
import com.solnelor.aldania.R

class WalletDialog(private val fragment: Fragment) : CenterPopupView(fragment.requireContext()) {

    private lateinit var binding: DialogWalletTipsBinding

    private var bindCallback: ((WalletDialog, DialogWalletTipsBinding) -> Unit)? = null

    fun onCloseClick(view: View) {
        dismiss()
    }

    fun onOpenWalletClick(view: View) {
        // Navigation goes through the fragment rather than the popup's context and starts before
        // dismiss.
        fragment.launch(R.id.walletDestination)
        dismiss()
    }

    override fun onCreate() {
        super.onCreate()
        binding = DialogWalletTipsBinding.bind(this.popupImplView)
        binding.secondImage.setOnClickListener { onCloseClick(it) }
        binding.firstText.setOnClickListener { onOpenWalletClick(it) }

        bindCallback?.invoke(this, binding)
        bindCallback = null
    }

    fun showWithConfig(
        style: Boolean = true,
        block: (PopupInfo.() -> Unit)? = null,
    ): BasePopupView {
        popupInfo = if (style) {
            createConfig()
        } else {
            PopupInfo()
        }

        // Runs after the config is chosen, so the caller's settings override the createConfig
        // defaults.
        block?.invoke(popupInfo)
        return show()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_wallet_tips
    }
}
