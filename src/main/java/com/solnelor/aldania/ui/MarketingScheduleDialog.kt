/*
 * Center popup for a marketing schedule that ignores back presses and outside taps, so its two
 * buttons are the way out that this class wires. build() shows it. setup() and dismiss() register
 * callbacks: the first runs in onCreate after binding and button wiring, the second runs in
 * onDismiss with the same binding. Each is cleared after use.
 */
package com.solnelor.aldania.ui

import android.content.Context
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.solnelor.aldania.R
import com.solnelor.aldania.databinding.DialogMarketingScheduleBinding
import com.solnelor.aldania.ext.defaultStyle

class MarketingScheduleDialog(context: Context) : CenterPopupView(context) {

    private lateinit var binding: DialogMarketingScheduleBinding
    private var setup: ((MarketingScheduleDialog, DialogMarketingScheduleBinding) -> Unit)? = null
    private var dismiss: ((MarketingScheduleDialog, DialogMarketingScheduleBinding) -> Unit)? = null


    fun build() {
        XPopup.Builder(context)
            .defaultStyle()
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .autoDismiss(false)
            .asCustom(this)
            .show()
    }

    override fun onCreate() {
        super.onCreate()
        binding = DialogMarketingScheduleBinding.bind(popupImplView)
        binding.btnPositive.setOnClickListener {
            // The no-argument call reaches the popup's own dismiss, since the callback setter
            // requires an argument.
            dismiss()
        }
        binding.btnNegative.setOnClickListener {
            dismiss()
        }

        // Runs after the default listeners, so a setup callback can replace either button's
        // behavior. setup() must be called before build() for it to take effect.
        setup?.invoke(this, binding)
        setup = null
    }

    override fun onDismiss() {
        super.onDismiss()
        dismiss?.invoke(this, binding)
        dismiss = null
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_marketing_schedule
    }

    fun dismiss(block: ((MarketingScheduleDialog, DialogMarketingScheduleBinding) -> Unit)?): MarketingScheduleDialog {
        dismiss = block
        return this
    }

    fun setup(block: ((MarketingScheduleDialog, DialogMarketingScheduleBinding) -> Unit)?): MarketingScheduleDialog {
        setup = block
        return this
    }
}
