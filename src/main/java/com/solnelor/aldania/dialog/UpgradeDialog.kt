/*
 * Shows a centered upgrade popup. Under the styled config it cannot be closed by back press,
 * outside touch or auto dismiss, yet it is dismissed whenever the hosting activity pauses. It
 * registers itself as a lifecycle observer of the activity while shown and removes itself in
 * onDismiss. That way onPause dismisses only a popup that is still showing, and the activity does
 * not keep notifying a dismissed one.
 */
package com.solnelor.aldania.dialog

import androidx.activity.ComponentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import popup.createConfig
import com.lxj.xpopup.core.PopupInfo
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.solnelor.aldania.databinding.DialogUpgradeBinding
import com.solnelor.aldania.R

class UpgradeDialog(private val activity: ComponentActivity) : CenterPopupView(activity),
    DefaultLifecycleObserver {

    private lateinit var binding: DialogUpgradeBinding

    private var bindCallback: ((UpgradeDialog, DialogUpgradeBinding) -> Unit)? =
        null

    override fun onCreate() {
        binding = DialogUpgradeBinding.bind(this.popupImplView)
        // This is registered again in onShow. A LifecycleRegistry ignores a second add of the same
        // observer, so a pause still produces a single onPause call.
        activity.lifecycle.addObserver(this)

        bindCallback?.invoke(this, binding)
        bindCallback = null
    }

    fun showWithConfig(
        style: Boolean = true,
        block: (PopupInfo.() -> Unit)? = null,
    ): BasePopupView {
        popupInfo = if (style) {
            createConfig().apply {
                // All three flags are set before block runs, so a caller can re-enable any of
                // them. With style false, none of them is set.
                isDismissOnBackPressed = false
                isDismissOnTouchOutside = false
                autoDismiss = false
            }
        } else {
            PopupInfo()
        }

        block?.invoke(popupInfo)
        return show()
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        // This is the only dismissal path under the styled config, apart from calls made through
        // the bound views.
        dismiss()
    }

    fun setBindCallback(block: ((UpgradeDialog, DialogUpgradeBinding) -> Unit)?): UpgradeDialog {
        bindCallback = block
        return this
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_upgrade
    }

    override fun onShow() {
        super.onShow()
        activity.lifecycle.addObserver(this)
    }

    override fun onDismiss() {
        super.onDismiss()
        activity.lifecycle.removeObserver(this)
    }
}
