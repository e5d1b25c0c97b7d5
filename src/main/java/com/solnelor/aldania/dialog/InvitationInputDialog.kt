/*
 * Collects an invitation code in a centered popup, prefilled from a Koin string named
 * "invitation", and submits it through ProfileRepository. The title view submits and the back
 * image closes. On a successful request onFinish runs and the popup dismisses. By default onFinish
 * opens InvitationCongratulationsDialog; setOnFinish replaces it, and passing null drops that
 * step. A failed request shows the result message as a toast and leaves the popup open.
 */
package com.solnelor.aldania.dialog

import android.app.Activity
import android.view.View
import androidx.lifecycle.lifecycleScope
import popup.createConfig
import app.uri.showToast
import com.lxj.xpopup.core.PopupInfo
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.solnelor.aldania.databinding.DialogInvitationInputBinding
import kotlinx.coroutines.launch
import org.koin.core.qualifier.named
import org.koin.mp.KoinPlatformTools
import com.solnelor.aldania.R
import repository.ProfileRepository

class InvitationInputDialog(private val activity: Activity) : CenterPopupView(activity) {

    private var onFinish: (() -> Unit)? = {
        showCongratulations()
    }

    /**
     * 处理请求失败
     */
    var onSuccess: (() -> Unit)? = null

    private lateinit var binding: DialogInvitationInputBinding

    private var bindCallback: ((InvitationInputDialog, DialogInvitationInputBinding) -> Unit)? =
        null

    private fun showCongratulations() {
        InvitationCongratulationsDialog(context).showWithConfig()
    }

    fun onCloseClick(view: View) {
        dismiss()
    }

    fun onSubmitClick(view: View) {
        // A null editable becomes an empty string. The blank check below rejects it, along with
        // whitespace-only input such as "  ".
        val input = binding.editInput.text?.toString() ?: ""

        if (input.isBlank()) {
            showToast("请输入有效的注册码")
            return
        }

        // The request runs in the popup's lifecycle scope, so dismiss happens only after it
        // returns. Each tap made while a request is pending launches its own request.
        lifecycleScope.launch {
            val result = ProfileRepository.DEFAULT.requestBindInvitation(input)

            if (result.isFailure()) {
                showToast(result.message())

                onSuccess?.invoke()
                return@launch
            }

            onFinish?.invoke()
            dismiss()
        }
    }

    override fun onCreate() {
        super.onCreate()
        binding = DialogInvitationInputBinding.bind(this.popupImplView)
        try {
            // Any exception from the Koin lookup leaves the field empty, which matches the null
            // fallback from getOrNull.
            val invitation = KoinPlatformTools.defaultContext().get()
                .getOrNull<String>(named("invitation")) ?: ""
            binding.editInput.setText(invitation)
        } catch (e: Exception) {
            binding.editInput.setText("")
        }
        binding.imageBack.setOnClickListener { onCloseClick(it) }
        binding.textTitle.setOnClickListener { onSubmitClick(it) }

        bindCallback?.invoke(this, binding)
        bindCallback = null
    }

    fun showWithConfig(
        style: Boolean = true,
        block: (PopupInfo.() -> Unit)? = null,
    ): BasePopupView {
        popupInfo = if (style) {
            // autoOpenSoftInput is set before block runs, so a caller's block can still turn it
            // off.
            createConfig().apply {
                autoOpenSoftInput = true
            }
        } else {
            PopupInfo()
        }

        block?.invoke(popupInfo)
        return show()
    }

    fun setOnFinish(block: (() -> Unit)?): InvitationInputDialog {
        onFinish = block
        return this
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_invitation_input
    }
}
