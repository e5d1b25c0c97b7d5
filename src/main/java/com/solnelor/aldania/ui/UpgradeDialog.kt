/*
 * Upgrade prompt popup whose upgrade and close buttons both only close it. Any real upgrade action
 * has to be attached through setup(), which must be called before the popup is created, because
 * onCreate consumes and clears the callback.
 */
package com.solnelor.aldania.ui

import android.content.Context
import com.lxj.xpopup.core.CenterPopupView
import com.solnelor.aldania.R
import com.solnelor.aldania.databinding.DialogUpgradeBinding

class UpgradeDialog(context: Context) : CenterPopupView(context) {

    private lateinit var mBinding: DialogUpgradeBinding

    private var setup: ((UpgradeDialog, DialogUpgradeBinding) -> Unit)? = null

    override fun onCreate() {
        mBinding = DialogUpgradeBinding.bind(popupImplView)
        mBinding.btnUpgrade.setOnClickListener {
            dismiss()
        }
        mBinding.btnClose.setOnClickListener {
            dismiss()
        }
        // Runs after the default listeners, so it can replace either of them.
        setup?.invoke(this, mBinding)
        setup = null
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_upgrade
    }

    fun setup(block: ((UpgradeDialog, DialogUpgradeBinding) -> Unit)? = null): UpgradeDialog {
        this.setup = block
        return this@UpgradeDialog
    }
}
