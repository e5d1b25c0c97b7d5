/*
 * Shows a centered popup for entering a registration code, and opens the keyboard automatically
 * when it is shown through build. Tapping confirm starts a coroutine on the popup's lifecycle
 * scope that checks the code, asks AccountModel to activate it and shows the returned message. An
 * "ok" status runs the success callback and closes the popup; any other status runs the failure
 * callback and leaves the popup open. The default success action opens an
 * InvitationCongratulationsDialog.
 */
package com.solnelor.aldania.widget

import android.content.Context
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.solnelor.aldania.R
import com.solnelor.aldania.common.ext.toast
import com.solnelor.aldania.databinding.DialogInvitationInputBinding
import com.solnelor.aldania.ext.defaultStyle
import com.solnelor.aldania.model.AccountModel
import kotlinx.coroutines.launch

/**
 * 本类是一个输入注册码的对话框，使用者可以通过 [setup] 修改该弹窗的部分区域，并可设置激活成功或失败时执行的回调。
 *
 * 弹窗创建时会调用 [setup] 传入的回调进行数据设置。
 */
class InvitationInputDialog(context: Context) : CenterPopupView(context) {

    private var setup: ((InvitationInputDialog, DialogInvitationInputBinding) -> Unit)? = null
    private var failure: (() -> Unit)? = null
    /**
     * Default success action. Replacing it through onSuccess, even with null, removes the
     * congratulations popup.
     */
    private var success: (() -> Unit)? = {
        InvitationCongratulationsDialog(context).build()
    }

    private lateinit var mBinding: DialogInvitationInputBinding

    /**
     * 执行渲染。
     */
    fun build(): BasePopupView {
        return XPopup.Builder(context).defaultStyle()
            .autoOpenSoftInput(true)
            .asCustom(this)
            .show()
    }

    /**
     * 当用户点击确认按钮时触发的方法。
     */
    private fun onClickConfirm(v: View) = lifecycleScope.launch {
        // A null text becomes empty and so fails the blank check, which also rejects
        // whitespace-only input such as three spaces.
        val code = mBinding.editInput.text?.toString() ?: ""
        if (code.isBlank()) {
            "请输入有效的注册码".toast()
            return@launch
        }

        val result = AccountModel.activate(code)
        // The message is shown for every result, before the status decides which callback runs.
        result.msg.toast()
        if (result.status == "ok") {
            success?.invoke()
            this@InvitationInputDialog.dismiss()
        } else {
            failure?.invoke()
        }
    }

    override fun onCreate() {
        super.onCreate()
        mBinding = DialogInvitationInputBinding.bind(popupImplView)
        mBinding.imageBack.setOnClickListener {
            this.dismiss()
        }
        // The title view acts as the confirm button.
        mBinding.textTitle.setOnClickListener(::onClickConfirm)
        setup?.invoke(this, mBinding)
        setup = null
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_invitation_input
    }

    /**
     * 激活失败时触发的回调。
     */
    fun onFailure(block: (() -> Unit)? = null): InvitationInputDialog {
        this.failure = block
        return this
    }

    /**
     * 激活成功时触发的回调。
     */
    fun onSuccess(block: (() -> Unit)? = null): InvitationInputDialog {
        this.success = block
        return this
    }

    /**
     * 设置内容时的回调。
     *
     * @param block 回调时触发函数，提供当前弹窗类和数据绑定对象
     */
    fun setup(block: (InvitationInputDialog.(binding: DialogInvitationInputBinding) -> Unit)?): InvitationInputDialog {
        this.setup = block
        return this
    }
}
