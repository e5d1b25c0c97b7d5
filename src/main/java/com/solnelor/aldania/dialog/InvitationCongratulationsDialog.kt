/*
 * Shows a centered congratulations popup in which tapping the title view dismisses it. Callers
 * construct it and call showWithConfig, which sets popupInfo before show. The binding exists only
 * once onCreate has bound the inflated layout, so nothing may read it before that.
 */
package com.solnelor.aldania.dialog

import android.content.Context
import android.view.View
import popup.createConfig
import com.lxj.xpopup.core.PopupInfo
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.solnelor.aldania.databinding.DialogInvitationCongratulationsBinding
import com.solnelor.aldania.R

class InvitationCongratulationsDialog(context: Context) : CenterPopupView(context) {

    private lateinit var binding: DialogInvitationCongratulationsBinding

    private var bindCallback: ((InvitationCongratulationsDialog, DialogInvitationCongratulationsBinding) -> Unit)? =
        null

    /**
     * Uses createConfig() defaults when style is true, or a bare PopupInfo otherwise. Block
     * runs after either, so its settings override them.
     */
    fun showWithConfig(
        style: Boolean = true,
        block: (PopupInfo.() -> Unit)? = null,
    ): BasePopupView {
        popupInfo = if (style) {
            createConfig()
        } else {
            PopupInfo()
        }

        block?.invoke(popupInfo)
        return show()
    }

    fun onCloseClick(view: View) {
        dismiss()
    }

    override fun onCreate() {
        super.onCreate()
        // popupImplView holds the layout named by getImplLayoutId. Binding must happen here,
        // because reading the lateinit binding before this assignment throws.
        binding = DialogInvitationCongratulationsBinding.bind(this.popupImplView)
        binding.textTitle.setOnClickListener { onCloseClick(it) }

        bindCallback?.invoke(this, binding)
        bindCallback = null
    }

    override fun getImplLayoutId(): Int {
        // The base popup inflates this layout into popupImplView, and onCreate binds it. The
        // layout therefore needs a textTitle view.
        return R.layout.dialog_invitation_congratulations
    }
}
