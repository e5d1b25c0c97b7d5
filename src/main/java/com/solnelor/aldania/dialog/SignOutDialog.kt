/*
 * Shows a centered sign-out popup whose firstText view dismisses it. In onDismiss, after the base
 * handling, any pending dismiss callback receives the popup and its binding once and is then
 * cleared.
 */
package com.solnelor.aldania.dialog

import android.content.Context
import android.view.View
import com.lxj.xpopup.core.CenterPopupView
import com.solnelor.aldania.databinding.DialogSignOutBinding
import com.solnelor.aldania.R

/**
 * 退出登录
 */
class SignOutDialog(context: Context) : CenterPopupView(context) {

    private var dismissCallback: ((SignOutDialog, DialogSignOutBinding) -> Unit)? = null
    private lateinit var binding: DialogSignOutBinding

    private var bindCallback: ((SignOutDialog, DialogSignOutBinding) -> Unit)? = null

    fun onCloseClick(view: View) {
        dismiss()
    }

    override fun onCreate() {
        super.onCreate()
        binding = DialogSignOutBinding.bind(this.popupImplView)
        binding.firstText.setOnClickListener { onCloseClick(it) }

        bindCallback?.invoke(this, binding)
        bindCallback = null
    }

    override fun onDismiss() {
        super.onDismiss()
        // binding is read here, so this relies on onCreate having run before the popup is
        // dismissed.
        dismissCallback?.invoke(this, binding)
        dismissCallback = null
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_sign_out
    }
}
