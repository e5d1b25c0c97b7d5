/*
 * Shows a centered result popup that closes when either text view is tapped. Callers fill the
 * views through setOnBindingCallback, whose callback runs once inside onCreate right after binding
 * and is then dropped, so it must be set before the popup is shown.
 */
package com.solnelor.aldania.dialog

import android.content.Context
import popup.createConfig
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.solnelor.aldania.R
import com.solnelor.aldania.databinding.DialogAiResultBinding
import com.lxj.xpopup.core.PopupInfo

class AiResultDialog(context: Context) : CenterPopupView(context) {

    private lateinit var binding: DialogAiResultBinding

    private var onBindingCallback: ((AiResultDialog, DialogAiResultBinding) -> Unit)? = null

    override fun onCreate() {
        super.onCreate()
        binding = DialogAiResultBinding.bind(popupImplView)
        // Tapping either text view dismisses through dismiss().
        binding.textTitle.setOnClickListener { dismiss() }
        binding.textContent.setOnClickListener { dismiss() }
        // Clearing the callback after one run means a later onCreate would not run it again.
        onBindingCallback?.invoke(this, binding); onBindingCallback = null
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_ai_result

    fun showWithConfig(
        style: Boolean = true,
        block: (PopupInfo.() -> Unit)? = null
    ): BasePopupView {
        // With style false, a fresh PopupInfo skips the createConfig defaults. The block runs
        // afterwards, so its values win.
        popupInfo = if (!style) PopupInfo() else createConfig()
        block?.invoke(popupInfo)
        return show()
    }

    /**
     * Returns this dialog so the call can be chained with showWithConfig.
     */
    fun setOnBindingCallback(block: (AiResultDialog, DialogAiResultBinding) -> Unit): AiResultDialog {
        return apply { onBindingCallback = block }
    }

}
