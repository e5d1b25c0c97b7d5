/*
 * Shows a centered XPopup dialog built from dialog_confirm, with an optional countdown that keeps
 * the confirm text disabled. Callers chain setOnCreate, setOnDismiss and the countdown property,
 * then call showDialog. onCreate binds the views, runs the create callback and starts the
 * countdown, and onDismiss runs the dismiss callback. Each callback is cleared after use, so it
 * fires at most once per instance.
 */
package com.solnelor.aldania.dialog

import android.content.Context
import android.view.View
import androidx.lifecycle.lifecycleScope
import popup.createConfig
import com.lxj.xpopup.core.PopupInfo
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.solnelor.aldania.R
import com.solnelor.aldania.databinding.DialogConfirmBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ConfirmDialog(context: Context) : CenterPopupView(context) {

    private var onCreateCallback: ((ConfirmDialog, DialogConfirmBinding) -> Unit)? = null
    private var onDismissCallback: ((ConfirmDialog, DialogConfirmBinding) -> Unit)? = null

    private lateinit var binding: DialogConfirmBinding

    var countdown: Int = 0

    override fun getImplLayoutId(): Int = R.layout.dialog_confirm

    override fun onCreate() {
        super.onCreate()

        binding = DialogConfirmBinding.bind(popupImplView)
        binding.apply {
            textMessage.setOnClickListener(::onConfirmClick)
            textTitle.setOnClickListener(::onCancelClick)

            onCreateCallback?.invoke(this@ConfirmDialog, this)
            onCreateCallback = null
            // countdown must be set before the popup is created; a value of zero or less skips the
            // countdown.
            if (countdown > 0) { startCountdown() }
        }
    }

    // confirm 点击事件
    private fun onConfirmClick(view : View) {
        dismiss()
    }

    // cancel 点击事件
    private fun onCancelClick(view : View) {
        dismiss()
    }

    override fun onDismiss() {
        super.onDismiss()
        onDismissCallback?.invoke(this, binding)
        onDismissCallback = null
    }

    // 配置并显示弹窗
    fun showDialog(
        style: Boolean = true,
        block: (PopupInfo.() -> Unit)? = null
    ) : BasePopupView {
        // With style true the shared config is used, but outside touches no longer dismiss the
        // popup. The block runs afterwards and can override either setting.
        popupInfo = if (style) { createConfig().apply { isDismissOnTouchOutside = false } } else PopupInfo()
        block?.invoke(popupInfo)
        return show()
    }

    fun startCountdown() = lifecycleScope.launch {
        // Captured once so that the suffix never stacks and the original text can be restored at
        // the end.
        val confirm = binding.textMessage.text
        // For a countdown of 3, the text shows (3), (2) and (1) one second apart while disabled.
        // After three seconds it returns to the plain text and is enabled again.
        for (i in countdown downTo 0) {
            if (i > 0) {
                binding.textMessage.text = "$confirm（$i）"
                binding.textMessage.isEnabled = false
            } else {
                binding.textMessage.text = confirm
                binding.textMessage.isEnabled = true
            }
            delay(1000L)
        }
    }

    fun setOnCreate(block: (ConfirmDialog, DialogConfirmBinding) -> Unit) = apply {
        onCreateCallback = block
    }

    fun setOnDismiss(block: (ConfirmDialog, DialogConfirmBinding) -> Unit) = apply {
        onDismissCallback = block
    }
}
