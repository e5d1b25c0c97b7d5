/*
 * Shows a centered popup with three tappable texts. The first and third only close it; the second
 * closes it and leads on to code entry. The success callback set on this dialog is handed to the
 * input dialog, so that callback decides what happens after activation.
 */
package com.solnelor.aldania.widget

import android.content.Context
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.solnelor.aldania.R
import com.solnelor.aldania.databinding.DialogInvitationLimitBinding
import com.solnelor.aldania.ext.defaultStyle

/**
 * 本类是一个对话框，使用者可以通过 [setup] 修改该弹窗的部分区域，并可设置激活成功时执行的回调。
 *
 * 弹窗创建时会调用 [setup] 传入的回调进行数据设置。
 */
class InvitationLimitDialog(context: Context) : CenterPopupView(context) {

    private var setup: ((InvitationLimitDialog, DialogInvitationLimitBinding) -> Unit)? = null
    private var failure: (() -> Unit)? = null
    private var success: (() -> Unit)? = null

    private lateinit var mBinding: DialogInvitationLimitBinding

    /**
     * 执行渲染。
     */
    fun build() {
        XPopup.Builder(context).defaultStyle()
            .asCustom(this)
            .show()
    }

    override fun onCreate() {
        super.onCreate()
        mBinding = DialogInvitationLimitBinding.bind(popupImplView)
        mBinding.firstText.setOnClickListener {
            this.dismiss()
        }
        mBinding.thirdText.setOnClickListener {
            this.dismiss()
        }
        // 打开注册码输入弹窗，并把激活成功回调交给它
        mBinding.secondText.setOnClickListener {
            // The input popup is shown through its own builder rather than its build method, so
            // autoOpenSoftInput is not applied here. Passing a null success also replaces the
            // input dialog's default congratulations popup.
            XPopup.Builder(context).defaultStyle()
                .asCustom(
                    InvitationInputDialog(context)
                        .onSuccess(success)
                )
                .show()
            this.dismiss()
        }
        setup?.invoke(this, mBinding)
        setup = null
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_invitation_limit
    }

    /**
     * 设置失败时的回调。
     */
    fun onFailure(block: (() -> Unit)? = null): InvitationLimitDialog {
        this.failure = block
        return this
    }

    /**
     * 激活成功时触发的回调。
     */
    fun onSuccess(block: (() -> Unit)?): InvitationLimitDialog {
        // The value is read only when the second text is tapped, so it must be set before that tap
        // to reach the input dialog.
        this.success = block
        return this
    }

    /**
     * 设置内容时的回调。
     *
     * @param block 回调时触发函数，提供当前弹窗类和数据绑定对象
     */
    fun setup(block: (InvitationLimitDialog.(binding: DialogInvitationLimitBinding) -> Unit)?): InvitationLimitDialog {
        this.setup = block
        return this
    }
}
