/*
 * Shows a bottom popup sheet with up to four share options: session, moments, save and copy link.
 * Callers register callbacks through the setters before the popup is created, because onCreate
 * reads them once. At that point it hides each option that has no callback and binds a click on
 * the icon of each one that has. Tapping the root view dismisses the sheet.
 */
package com.solnelor.aldania.ui.home.share

import android.content.Context
import android.view.View
import com.lxj.xpopup.core.BottomPopupView
import com.solnelor.aldania.R
import com.solnelor.aldania.databinding.DialogShareBinding

class ShareDialog(context: Context) : BottomPopupView(context) {
    /**
     * Each callback stays null until its setter runs, and a null callback hides its option.
     */
    private var session: (() -> Unit)? = null
    private var moments: (() -> Unit)? = null
    private var save: (() -> Unit)? = null
    private var copy: (() -> Unit)? = null

    private lateinit var mBinding: DialogShareBinding

    override fun onCreate() {
        super.onCreate()
        mBinding = DialogShareBinding.bind(popupImplView)
        mBinding.root.setOnClickListener { onBack() }

        // This is decided only at creation. A callback set later takes effect only if one was
        // already set here, because the icon listener reads the field when clicked.
        if (session == null) {
            mBinding.sessionGroup.visibility = View.GONE
        } else {
            mBinding.sessionIcon.setOnClickListener { session?.invoke() }
        }

        if (moments == null) {
            mBinding.momentsGroup.visibility = View.GONE
        } else {
            mBinding.momentsIcon.setOnClickListener { moments?.invoke() }
        }

        if (save == null) {
            mBinding.saveGroup.visibility = View.GONE
        } else {
            mBinding.saveIcon.setOnClickListener { save?.invoke() }
        }

        if (copy == null) {
            // The copy option has no group view, so its icon and label are hidden separately.
            mBinding.linkIcon.visibility = View.GONE
            mBinding.linkLabel.visibility = View.GONE
        } else {
            mBinding.linkIcon.setOnClickListener { copy?.invoke() }
        }
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_share

    private fun onBack() {
        dismiss()
    }

    fun onShareToSession(block: () -> Unit) {
        this.session = block
    }

    fun onShareToMoments(block: () -> Unit) {
        this.moments = block
    }

    fun onSave(block: () -> Unit) {
        this.save = block
    }

    fun onCopyLink(block: () -> Unit) {
        this.copy = block
    }
}
