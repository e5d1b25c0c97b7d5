/*
 * Shows a bottom popup with three text options and a tappable root, and each of these dismisses
 * the popup. Callers adjust the binding through setOnBindListener, whose callback runs once inside
 * onCreate after the layout is bound and is then dropped, so it must be set before showWithStyle
 * displays the popup.
 */
package com.solnelor.aldania.ui.knowledge.profile

import android.content.Context
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.BottomPopupView
import com.solnelor.aldania.R
import com.solnelor.aldania.databinding.DialogKnowledgeProfileEditVideoBinding
import com.lxj.xpopup.core.PopupInfo
import popup.createConfig

class KnowledgeProfileEditVideoDialog(context: Context) : BottomPopupView(context) {

    private lateinit var mBinding: DialogKnowledgeProfileEditVideoBinding
    /**
     * Held only until onCreate runs it, then cleared, so it fires at most once.
     */
    private var bindCallback: ((KnowledgeProfileEditVideoDialog, DialogKnowledgeProfileEditVideoBinding) -> Unit)? = null

    override fun getImplLayoutId(): Int = R.layout.dialog_knowledge_profile_edit_video

    override fun onCreate() {
        super.onCreate()

        mBinding = DialogKnowledgeProfileEditVideoBinding.bind(getPopupImplView())

        mBinding.root.setOnClickListener {
            dismiss()
        }

        mBinding.firstText.setOnClickListener {
            dismiss()
        }

        mBinding.thirdText.setOnClickListener {
            dismiss()
        }

        mBinding.secondText.setOnClickListener {
            dismiss()
        }

        // Runs after the default dismiss listeners are set, so the callback can replace them on
        // the same views.
        bindCallback?.invoke(this, mBinding)
        bindCallback = null
    }

    fun showWithStyle(isLightStyle: Boolean = true, block: ((PopupInfo) -> Unit)? = null): BasePopupView {
        // The light style uses the shared createConfig settings and the other style a default
        // PopupInfo; block can adjust the config before show uses it.
        val config = if (isLightStyle) createConfig() else PopupInfo()
        popupInfo = config
        block?.invoke(config)
        val popupView = show()
        return popupView
    }

    fun setOnBindListener(block: (KnowledgeProfileEditVideoDialog, DialogKnowledgeProfileEditVideoBinding) -> Unit): KnowledgeProfileEditVideoDialog {
        bindCallback = block
        // Returns this so the call can be chained before showWithStyle.
        return this
    }

}
