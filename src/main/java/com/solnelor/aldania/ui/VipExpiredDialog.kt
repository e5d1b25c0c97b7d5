/*
 * Popup for an expired membership, shown via build(), which disables back-press and outside-tap
 * dismissal. Both buttons close it by default, and a one-shot setup callback can change that.
 */
package com.solnelor.aldania.ui

import android.content.Context
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.solnelor.aldania.R
import com.solnelor.aldania.databinding.DialogVipExpiredBinding
import com.solnelor.aldania.ext.defaultStyle

class VipExpiredDialog(context: Context) : CenterPopupView(context) {
    private lateinit var mBinding: DialogVipExpiredBinding
    /**
     * Holds the pending configuration callback until the popup's view is created.
     */
    private var setup: ((VipExpiredDialog, DialogVipExpiredBinding) -> Unit)? = null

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
        mBinding = DialogVipExpiredBinding.bind(popupImplView)
        mBinding.btnPositive.setOnClickListener {
            dismiss()
        }
        mBinding.btnNegative.setOnClickListener {
            dismiss()
        }
        // Invoked after both listeners are set, so it can override them, then cleared. Calling
        // setup() after onCreate has run has no effect.
        setup?.invoke(
            this@VipExpiredDialog,
            mBinding
        )
        setup = null
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_vip_expired
    }

    fun setup(block: ((VipExpiredDialog, DialogVipExpiredBinding) -> Unit)? = null): VipExpiredDialog {
        this.setup = block
        return this@VipExpiredDialog
    }
}
