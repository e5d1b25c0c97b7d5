/*
 * Fills the invitation limit dialog's third text view with a fixed message.
 * MarketingContentItemClickListener passes it to setup for schedule item taps when
 * isMarketingUnavailable() is true.
 */
package com.solnelor.aldania.ui.marketing.content

import com.solnelor.aldania.databinding.DialogInvitationLimitBinding
import com.solnelor.aldania.widget.InvitationLimitDialog

object MarketingContentLimitDialogSetup : (InvitationLimitDialog, DialogInvitationLimitBinding) -> Unit {
    override fun invoke(dialogInvitationLimitDialog: InvitationLimitDialog, dialogInvitationLimitBinding: DialogInvitationLimitBinding) {
        dialogInvitationLimitBinding.apply {
            thirdText.text = "您的账号未激活，功能试用次数已用完，请激活您的账号之后再使用"
        }
    }
}
