/*
 * Sign-out notice with a single confirm button. Back presses and outside taps are disabled, and
 * the builder marks the popup to be destroyed on dismiss, so confirm is the only close action this
 * class wires.
 */
package com.solnelor.aldania.ui

import android.content.Context
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.solnelor.aldania.R
import com.solnelor.aldania.databinding.DialogSignOutBinding

class SignOutDialog(context: Context) : CenterPopupView(context) {

    private var dismiss: ((SignOutDialog, DialogSignOutBinding) -> Unit)? = null

    private var setup: ((SignOutDialog, DialogSignOutBinding) -> Unit)? = null
    private lateinit var mBinding: DialogSignOutBinding

    fun build() {
        XPopup.Builder(context)
            .isDestroyOnDismiss(true)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .autoDismiss(false)
            .hasNavigationBar(false)
            .asCustom(this)
            .show()
    }

    override fun onCreate() {
        super.onCreate()
        mBinding = DialogSignOutBinding.bind(popupImplView)
        mBinding.btnConfirm.setOnClickListener {
            // Resolves to the popup's own no-argument dismiss rather than the callback setter,
            // which would need its default argument.
            dismiss()
        }
        // Runs once after confirm is wired and may override it. The dismiss callback likewise runs
        // once in onDismiss with this binding, and both are cleared so neither fires twice.
        setup?.invoke(
            this@SignOutDialog,
            mBinding
        )
        setup = null
    }

    override fun onDismiss() {
        super.onDismiss()
        dismiss?.invoke(
            this@SignOutDialog,
            mBinding
        )
        dismiss = null
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_sign_out
    }

    fun dismiss(block: ((SignOutDialog, DialogSignOutBinding) -> Unit)? = null): SignOutDialog {
        dismiss = block
        return this@SignOutDialog
    }

    fun setup(block: ((SignOutDialog, DialogSignOutBinding) -> Unit)? = null): SignOutDialog {
        setup = block
        return this@SignOutDialog
    }
}
