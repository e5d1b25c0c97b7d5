/*
 * Shows a centered popup that either closes or hands off to InvitationInputDialog. Tapping
 * firstText only dismisses. Tapping secondText opens the input popup, passing onInputDone as its
 * onFinish, and then dismisses this one. The setters return the same instance for chaining.
 * setBindCallback must run before onCreate, and setOnInputDone before the secondText tap, for
 * their values to be used.
 */
package com.solnelor.aldania.dialog

import android.app.Activity
import android.view.View
import popup.createConfig
import com.lxj.xpopup.core.PopupInfo
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.solnelor.aldania.databinding.DialogInvitationLimitBinding
import com.solnelor.aldania.R

class InvitationLimitDialog(private val activity: Activity) : CenterPopupView(activity) {

    /**
     * 点击输入的返回
     */
    private var onInputDone: (() -> Unit)? = null

    private lateinit var binding: DialogInvitationLimitBinding

    private var bindCallback: ((InvitationLimitDialog, DialogInvitationLimitBinding) -> Unit)? =
        null

    override fun onCreate() {
        binding = DialogInvitationLimitBinding.bind(this.popupImplView)
        binding.firstText.setOnClickListener { onCloseClick(it) }
        binding.secondText.setOnClickListener { onInputClick(it) }

        bindCallback?.invoke(this, binding)
        bindCallback = null
    }

    fun onCloseClick(view: View) {
        dismiss()
    }

    fun onInputClick(view: View) {
        // If onInputDone was never set, null is passed, so setOnFinish removes the input popup's
        // default congratulations step.
        InvitationInputDialog(activity).setOnFinish(onInputDone).showWithConfig()
        dismiss()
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

        block?.invoke(popupInfo)
        return show()
    }

    fun setOnInputDone(block: (() -> Unit)?): InvitationLimitDialog {
        onInputDone = block
        return this
    }

    fun setBindCallback(block: ((InvitationLimitDialog, DialogInvitationLimitBinding) -> Unit)): InvitationLimitDialog {
        bindCallback = block
        return this
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_invitation_limit
    }
}
