/*
 * Shows a centered congratulations popup that closes when its title is tapped, and lets callers
 * adjust the layout through a callback kept until creation. InvitationInputDialog shows one by
 * default after a code is activated. Here build shows it with the default style, without the
 * explicit dismissOnTouchOutside setting that the confirmation popup adds.
 */
package com.solnelor.aldania.widget

import android.content.Context
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.solnelor.aldania.R
import com.solnelor.aldania.databinding.DialogInvitationCongratulationsBinding
import com.solnelor.aldania.ext.defaultStyle

/**
 * 本类是一个祝贺对话框，使用者可以通过 [setup] 对部分区域进行个性化修改。
 *
 * 弹窗创建时会调用 [setup] 传入的回调进行数据设置。
 */
class InvitationCongratulationsDialog(context: Context) : CenterPopupView(context) {

    private var setup: ((InvitationCongratulationsDialog, DialogInvitationCongratulationsBinding) -> Unit)? = null

    private lateinit var mBinding: DialogInvitationCongratulationsBinding

    /**
     * 执行渲染。
     */
    fun build() {
        XPopup.Builder(context).defaultStyle().asCustom(this).show()
    }

    override fun onCreate() {
        super.onCreate()
        mBinding = DialogInvitationCongratulationsBinding.bind(popupImplView)
        mBinding.textTitle.setOnClickListener {
            this.dismiss()
        }
        // Runs last, so the callback sees the bound views and can override the title's close
        // action. It is then cleared so it runs only once.
        setup?.invoke(this, mBinding)
        setup = null
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_invitation_congratulations
    }

    /**
     * 设置内容时的回调。
     *
     * @param block 回调时触发函数，提供当前弹窗类和数据绑定对象
     */
    fun setup(block: (InvitationCongratulationsDialog.(binding: DialogInvitationCongratulationsBinding) -> Unit)?): InvitationCongratulationsDialog {
        this.setup = block
        return this
    }
}
