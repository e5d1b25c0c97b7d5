/*
 * Defines a centered popup that inflates dialog_compulsorily_reset_password and binds it in
 * onCreate. An optional binding callback gets one chance there to adjust the views.
 */
package com.solnelor.aldania.dialog

import android.content.Context
import com.lxj.xpopup.core.CenterPopupView
import com.solnelor.aldania.R
import com.solnelor.aldania.databinding.DialogCompulsorilyResetPasswordBinding

class CompulsorilyResetPasswordDialog(context: Context) : CenterPopupView(context) {

    private lateinit var binding: DialogCompulsorilyResetPasswordBinding
    private var onBindingCallback: ((CompulsorilyResetPasswordDialog, DialogCompulsorilyResetPasswordBinding) -> Unit)? =
        null

    /**
     * Both text views dismiss through dismiss().
     */
    override fun onCreate() {
        binding = DialogCompulsorilyResetPasswordBinding.bind(popupImplView)
        binding.textMessage.setOnClickListener { dismiss() }
        binding.textTitle.setOnClickListener { dismiss() }
        // The callback is cleared after one run, so it acts only on the first bind.
        onBindingCallback?.invoke(this, binding); onBindingCallback = null
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_compulsorily_reset_password

}
