/*
 * Center popup for the reset-password prompt, shown through build(). Callers chain setup() and
 * dismiss() before build(). onCreate binds the layout, makes both buttons close the popup, then
 * passes the binding to the setup callback. onDismiss hands the same binding to the dismiss
 * callback. Each callback fires at most once and is then cleared.
 */
package com.solnelor.aldania.ui

import android.content.Context
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.solnelor.aldania.R
import com.solnelor.aldania.databinding.DialogCompulsorilyResetPasswordBinding
import com.solnelor.aldania.ext.defaultStyle

class CompulsorilyResetPasswordDialog(context: Context) : CenterPopupView(context) {

    private var dismiss: ((CompulsorilyResetPasswordDialog, DialogCompulsorilyResetPasswordBinding) -> Unit)? =
        null

    private var setup: ((CompulsorilyResetPasswordDialog, DialogCompulsorilyResetPasswordBinding) -> Unit)? =
        null
    private lateinit var mBinding: DialogCompulsorilyResetPasswordBinding

    fun build() {
        XPopup.Builder(context)
            .defaultStyle()
            .asCustom(this)
            .show()
    }

    override fun onDismiss() {
        super.onDismiss()
        dismiss?.invoke(
            this@CompulsorilyResetPasswordDialog,
            mBinding
        )
        // Cleared after one call so that later dismissals do not run it again.
        dismiss = null
    }

    override fun onCreate() {
        mBinding = DialogCompulsorilyResetPasswordBinding.bind(popupImplView)
        mBinding.btnPositive.setOnClickListener {
            // The no-argument call resolves to the popup's own dismiss rather than the callback
            // setter below, because Kotlin prefers the overload that needs no default argument.
            dismiss()
        }
        mBinding.btnNegative.setOnClickListener {
            dismiss()
        }
        setup?.invoke(
            this@CompulsorilyResetPasswordDialog,
            mBinding
        )
        // Cleared after use; a setup() registered after this point is never invoked.
        setup = null
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_compulsorily_reset_password
    }

    fun dismiss(block: ((CompulsorilyResetPasswordDialog, DialogCompulsorilyResetPasswordBinding) -> Unit)? = null): CompulsorilyResetPasswordDialog {
        dismiss = block
        return this@CompulsorilyResetPasswordDialog
    }

    fun setup(block: ((CompulsorilyResetPasswordDialog, DialogCompulsorilyResetPasswordBinding) -> Unit)? = null): CompulsorilyResetPasswordDialog {
        setup = block
        return this@CompulsorilyResetPasswordDialog
    }
}
