/*
 * Wraps a centred XPopup dialog whose view binding is made in onCreate; a callback set with
 * setOnInit then runs once with that binding. A callback set with setOnDismiss likewise runs once
 * in onDismiss. Chain both setters before showPopup, because onCreate uses up the init callback.
 * showPopup uses either a plain PopupInfo or the createConfig result, lets the block adjust it,
 * then shows. Tapping firstImage dismisses the dialog.
 */
package com.solnelor.aldania.widget.picker

import android.content.Context
import android.view.View
import popup.createConfig
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.core.PopupInfo
import com.solnelor.aldania.R
import com.solnelor.aldania.databinding.DialogTalroLiaBinding

class TalroLiaDialog(context: Context) : CenterPopupView(context) {

    var initCallback: ((TalroLiaDialog, DialogTalroLiaBinding) -> Unit)? = null

    private var dismissCallback: ((TalroLiaDialog, DialogTalroLiaBinding) -> Unit)? = null

    lateinit var binding: DialogTalroLiaBinding

    override fun getImplLayoutId() = R.layout.dialog_media_pick

    override fun onCreate() {
        super.onCreate()
        binding = DialogTalroLiaBinding.bind(popupImplView)
        binding.firstImage.setOnClickListener(::onCloseClick)
        initCallback?.invoke(this, binding)
        // Cleared so setup runs only once and the lambda is not kept after it.
        initCallback = null
    }

    override fun onDismiss() {
        super.onDismiss()
        dismissCallback?.invoke(this, binding)
        dismissCallback = null
    }

    fun showPopup(isFullScreen: Boolean = true, block: (PopupInfo.() -> Unit)? = null): BasePopupView {
        val config = if (!isFullScreen) PopupInfo() else createConfig()
        popupInfo = config
        block?.invoke(config)
        return show()
    }

    fun setOnDismiss(block: TalroLiaDialog.(DialogTalroLiaBinding) -> Unit) =
        apply { dismissCallback = block }

    fun setOnInit(block: TalroLiaDialog.(DialogTalroLiaBinding) -> Unit) =
        apply { initCallback = block }

    private fun onCloseClick(view: View) {
        dismiss()
    }

}
