/*
 * Shows a centered confirmation popup whose title and message both close it when tapped. Callers
 * chain setup and then build. When the popup is created, onCreate binds the layout named by
 * getImplLayoutId, wires the taps and runs the stored callback.
 */
package com.solnelor.aldania.widget

import android.content.Context
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.solnelor.aldania.R
import com.solnelor.aldania.databinding.DialogConfirmBinding
import com.solnelor.aldania.ext.defaultStyle

/**
 * 本类是一个确认对话框，使用者可以通过 [setup] 对部分区域进行个性化修改。
 *
 * 弹窗创建时会调用 [setup] 传入的回调进行数据设置。
 */
class ConfirmDialog(context: Context) : CenterPopupView(context) {

    private var setup: ((ConfirmDialog, DialogConfirmBinding) -> Unit)? = null

    private lateinit var binding: DialogConfirmBinding

    /**
     * 执行渲染。
     */
    fun build() {
        XPopup.Builder(context).defaultStyle()
            .dismissOnTouchOutside(true)
            .asCustom(this)
            .show()
    }

    override fun onCreate() {
        super.onCreate()
        binding = DialogConfirmBinding.bind(popupImplView)
        binding.textMessage.setOnClickListener {
            this.dismiss()
        }
        binding.textTitle.setOnClickListener {
            this.dismiss()
        }
        // Runs after the tap listeners are set, so the callback sees the bound views and can
        // replace those listeners.
        setup?.invoke(this, binding)
        // Cleared so the callback runs at most once and is not kept after use. setup must
        // therefore be called before build; a callback stored after creation is never run.
        setup = null
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_confirm

    /**
     * 设置内容时的回调。
     *
     * @param block 回调时触发函数，提供当前弹窗类和数据绑定对象
     */
    fun setup(block: (ConfirmDialog.(binding: DialogConfirmBinding) -> Unit)?): ConfirmDialog {
        // The receiver lambda is stored as a plain two-argument function, so onCreate passes this
        // dialog as its receiver.
        this.setup = block
        return this
    }
}
