/*
 * Shows a bottom popup from the dialog_knowledge_profile_video layout, displayed by build()
 * through XPopup and dismissed on outside touch. When the popup is created, the layout is bound,
 * the root and the cancel, top and delete views are wired to dismiss, and then any block given to
 * setup() runs once with the dialog and its binding. Call setup() before build() so the block is
 * stored when onCreate runs.
 */
package com.solnelor.aldania.ui.knowledge.profile

import android.content.Context
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.solnelor.aldania.R
import com.solnelor.aldania.databinding.DialogKnowledgeProfileVideoBinding
import com.solnelor.aldania.ext.defaultStyle

class KnowledgeProfileVideoDialog(context: Context) : BottomPopupView(context) {
    private lateinit var mBinding: DialogKnowledgeProfileVideoBinding
    private var setup: (
        (dialog: KnowledgeProfileVideoDialog, binding: DialogKnowledgeProfileVideoBinding) -> Unit
    )? = null

    fun build() {
        XPopup
            .Builder(context)
            .defaultStyle()
            .dismissOnTouchOutside(true)
            .asCustom(this)
            .show()
    }

    override fun onCreate() {
        super.onCreate()
        mBinding = DialogKnowledgeProfileVideoBinding.bind(popupImplView)

        mBinding.root.setOnClickListener {
            dismiss()
        }
        mBinding.tvCancel.setOnClickListener {
            dismiss()
        }
        mBinding.tvTop.setOnClickListener {
            dismiss()
        }
        mBinding.tvDelete.setOnClickListener {
            dismiss()
        }

        // Runs after the default listeners, so the block can replace any of them with its own.
        setup?.invoke(this, mBinding)
        // Cleared so the block runs only once and the dialog stops holding on to it.
        setup = null
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_knowledge_profile_video
    }


    //region DSL builder

    fun setup(block: (
        (dialog: KnowledgeProfileVideoDialog, binding: DialogKnowledgeProfileVideoBinding) -> Unit
        )? = null
    ): KnowledgeProfileVideoDialog {
        setup = block
        return this
    }

    //endregion DSL builder
}
