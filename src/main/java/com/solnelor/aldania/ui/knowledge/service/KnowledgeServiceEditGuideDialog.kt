/*
 * Attach-style XPopup that shows the edit guide layout and closes when either of two text views is
 * tapped. Callers pass a block to setup before the popup is created, and onCreate runs that block
 * once with the popup and its binding.
 */
package com.solnelor.aldania.ui.knowledge.service

import android.content.Context

import com.lxj.xpopup.core.AttachPopupView
import com.solnelor.aldania.R
import com.solnelor.aldania.databinding.DialogKnowledgeServiceEditGuideBinding

class KnowledgeServiceEditGuideDialog(context: Context) : AttachPopupView(context) {

    private var setup: ((KnowledgeServiceEditGuideDialog, DialogKnowledgeServiceEditGuideBinding) -> Unit)? = null

    private lateinit var mBinding: DialogKnowledgeServiceEditGuideBinding

    override fun onCreate() {
        super.onCreate()
        mBinding = DialogKnowledgeServiceEditGuideBinding.bind(popupImplView)
        mBinding.secondText.setOnClickListener {
            dismiss()
        }
        mBinding.thirdText.setOnClickListener {
            dismiss()
        }
        // This runs after the dismiss listeners are set, so a block that sets new listeners on
        // secondText or thirdText replaces them. Clearing it stops a later onCreate from running
        // the block again.
        setup?.invoke(this, mBinding)
        setup = null
    }

    override fun getImplLayoutId() = R.layout.dialog_knowledge_service_edit_guide

    fun setup(block: ((KnowledgeServiceEditGuideDialog, DialogKnowledgeServiceEditGuideBinding) -> Unit)? = null): KnowledgeServiceEditGuideDialog {
        setup = block
        return this
    }

}
