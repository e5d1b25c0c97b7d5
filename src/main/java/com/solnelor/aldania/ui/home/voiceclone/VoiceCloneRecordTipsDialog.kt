/*
 * A bottom popup showing recording tips. Tapping the background or the close button dismisses it,
 * and the create button runs a callback supplied through onCreate(block). A second callback,
 * supplied through onDetach(block), runs whenever the popup leaves the window.
 */
package com.solnelor.aldania.ui.home.voiceclone

import android.content.Context
import com.lxj.xpopup.core.BottomPopupView
import com.solnelor.aldania.R
import com.solnelor.aldania.databinding.DialogVoiceCloneReocrdTipsBinding

class VoiceCloneRecordTipsDialog(context: Context) : BottomPopupView(context) {

    private lateinit var mBinding: DialogVoiceCloneReocrdTipsBinding

    private fun onBack() {
        dismiss()
    }

    /**
     * Stays null until onCreate(block) is called, and then the create button does nothing.
     */
    private var create: (() -> Unit)? = null
    fun onCreate(block: () -> Unit) {
        create = block
    }

    private var detach: (() -> Unit)? = null
    fun onDetach(block: () -> Unit) {
        detach = block
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Runs after any removal, including dismissal from the background or the close button.
        detach?.invoke()
    }

    override fun onCreate() {
        super.onCreate()
        // mBinding is lateinit and set only here, so reading it before this throws.
        mBinding = DialogVoiceCloneReocrdTipsBinding.bind(popupImplView)
        mBinding.root.setOnClickListener { onBack() }
        mBinding.btnClose.setOnClickListener { onBack() }
        mBinding.btnCreate.setOnClickListener { create?.invoke() }
    }

    override fun getImplLayoutId() = R.layout.dialog_voice_clone_reocrd_tips
}
