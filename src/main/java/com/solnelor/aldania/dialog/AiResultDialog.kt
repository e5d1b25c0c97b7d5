package com.solnelor.aldania.dialog

import android.content.Context
import app.popup.createConfig
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.solnelor.aldania.R
import com.solnelor.aldania.databinding.DialogAiResultBinding
import app.viewport.b_2

class AiResultDialog(context: Context) : CenterPopupView(context) {

    private lateinit var binding: DialogAiResultBinding

    private var onBindingCallback: ((AiResultDialog, DialogAiResultBinding) -> Unit)? = null

    override fun E() {
        super.E()
        binding = DialogAiResultBinding.bind(popupImplView)
        // Tapping either text view dismisses through p().
        binding.textTitle.setOnClickListener { p() }
        binding.textContent.setOnClickListener { p() }
        // The callback runs once, after the binding exists, and is then cleared. Set it before
        // show() or it never fires.
        onBindingCallback?.invoke(this, binding); onBindingCallback = null
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_ai_result

    fun showWithConfig(
        style: Boolean = true,
        block: (b_2.() -> Unit)? = null
    ): BasePopupView {
        // With style false, a fresh b_2 skips the createConfig defaults. The block runs
        // afterwards, so its values win.
        d = if (!style) b_2() else createConfig()
        block?.invoke(d)
        return show()
    }

    fun setOnBindingCallback(block: (AiResultDialog, DialogAiResultBinding) -> Unit): AiResultDialog {
        return apply { onBindingCallback = block }
    }

}
