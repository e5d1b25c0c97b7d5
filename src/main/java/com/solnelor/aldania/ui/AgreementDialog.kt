/*
 * Centered popup showing the agreement layout; both the agree and disagree buttons only close it.
 * Any further behavior comes from a one-shot setup callback, which has to be registered before the
 * popup is created.
 */
package com.solnelor.aldania.ui

import android.content.Context
import com.lxj.xpopup.core.CenterPopupView
import com.solnelor.aldania.R
import com.solnelor.aldania.databinding.DialogAgreementBinding

class AgreementDialog(context: Context) : CenterPopupView(context) {

    private lateinit var mBinding: DialogAgreementBinding

    private var setup: ((AgreementDialog, DialogAgreementBinding) -> Unit)? = null

    override fun onCreate() {
        mBinding = DialogAgreementBinding.bind(popupImplView)
        mBinding.btnAgree.setOnClickListener {
            dismiss()
        }
        mBinding.btnDisagree.setOnClickListener {
            dismiss()
        }
        // Runs after the default listeners, so the callback can replace either of them; it is
        // cleared so a second onCreate does not run it again.
        setup?.invoke(this, mBinding)
        setup = null
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_agreement
    }

    fun setup(block: ((AgreementDialog, DialogAgreementBinding) -> Unit)? = null): AgreementDialog {
        this.setup = block
        return this@AgreementDialog
    }
}
