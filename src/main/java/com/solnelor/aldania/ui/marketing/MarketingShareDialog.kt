/*
 * A bottom popup offering up to four actions: share to session, share to moments, save image and
 * copy link. Each action runs a callback the caller registers through the matching on... method.
 * onCreate binds the layout, hides every entry whose callback is still null, and wires the rest to
 * their callbacks. Callbacks must therefore be registered before onCreate runs, because an entry
 * hidden there gets no listener. Tapping the background or the close icon dismisses the popup.
 */
package com.solnelor.aldania.ui.marketing

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import com.lxj.xpopup.core.BottomPopupView
import com.solnelor.aldania.R
import com.solnelor.aldania.databinding.DialogMarketingCardEditShareBinding

@SuppressLint("ViewConstructor")
class MarketingShareDialog(context: Context) : BottomPopupView(context) {

    /**
     * Assigned only in onCreate, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mBinding: DialogMarketingCardEditShareBinding

    private fun onBack() {
        dismiss()
    }

    /**
     * Stays null until onShareToSession is called; onCreate reads it once to decide visibility.
     */
    private var session: (() -> Unit)? = null
    fun onShareToSession(block: () -> Unit) {
        session = block
    }

    private var moments: (() -> Unit)? = null
    fun onShareToMoments(block: () -> Unit) {
        moments = block
    }

    private var save: (() -> Unit)? = null
    fun onSave(block: () -> Unit) {
        save = block
    }

    private var copy: (() -> Unit)? = null
    fun onCopyLink(block: () -> Unit) {
        copy = block
    }

    override fun getImplLayoutId() = R.layout.dialog_marketing_card_edit_share


    override fun onCreate() {
        super.onCreate()
        mBinding = DialogMarketingCardEditShareBinding.bind(popupImplView)
        // Entry handlers never call dismiss, so a callback must close the popup itself if needed.
        mBinding.root.setOnClickListener { onBack() }
        mBinding.ivClose.setOnClickListener { onBack() }
        // Entries without a registered callback are hidden
        if (session == null)
            mBinding.llShareToSession.visibility = View.GONE
        else
            mBinding.llShareToSession.setOnClickListener { session?.invoke() }
        if (moments == null)
            mBinding.llShareToMoments.visibility = View.GONE
        else
            mBinding.llShareToMoments.setOnClickListener { moments?.invoke() }
        if (save == null)
            mBinding.llSaveImage.visibility = View.GONE
        else
            mBinding.llSaveImage.setOnClickListener { save?.invoke() }
        if (copy == null)
            mBinding.llCopyLink.visibility = View.GONE
        else
            mBinding.llCopyLink.setOnClickListener { copy?.invoke() }
    }

}
