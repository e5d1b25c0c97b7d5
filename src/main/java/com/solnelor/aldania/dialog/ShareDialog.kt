/*
 * Presents a bottom sheet with four icons, each wired to its own click method, and every one of
 * those methods only dismisses the sheet. setBindCallback gives a caller the bound views. The
 * callback runs in onCreate after the default listeners are set, so a listener it sets on the same
 * icon replaces the default.
 */
package com.solnelor.aldania.dialog

import android.content.Context
import android.view.View
import popup.createConfig
import com.lxj.xpopup.core.PopupInfo
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.BottomPopupView
import com.solnelor.aldania.databinding.DialogShareBinding
import com.solnelor.aldania.R

class ShareDialog(context: Context) : BottomPopupView(context) {

    private lateinit var binding: DialogShareBinding

    private var bindCallback: ((ShareDialog, DialogShareBinding) -> Unit)? =
        null

    fun onFirstOptionClick(view: View) {
        dismiss()
    }

    fun onSecondOptionClick(view: View) {
        dismiss()
    }

    fun onThirdOptionClick(view: View) {
        dismiss()
    }

    fun onFourthOptionClick(view: View) {
        dismiss()
    }

    override fun onCreate() {
        super.onCreate()
        binding = DialogShareBinding.bind(this.popupImplView)
        binding.sessionIcon.setOnClickListener { onFirstOptionClick(it) }
        binding.momentsIcon.setOnClickListener { onSecondOptionClick(it) }
        binding.saveIcon.setOnClickListener { onThirdOptionClick(it) }
        binding.linkIcon.setOnClickListener { onFourthOptionClick(it) }

        bindCallback?.invoke(this, binding)
        // Cleared after one use, so the caller's lambda runs at most once for each
        // setBindCallback.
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

    fun setBindCallback(block: ((ShareDialog, DialogShareBinding) -> Unit)?): ShareDialog {
        bindCallback = block
        return this
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_share
    }
}
