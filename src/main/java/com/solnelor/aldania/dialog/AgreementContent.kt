/*
 * Compose view that shows the agreement dialog from app.agreement and forwards its cancel and
 * confirm actions to onClickNegative and onClickPositive, which default to doing nothing. The init
 * block gives it a generated id and centered, full-width, wrap-height FrameLayout params.
 */
package com.solnelor.aldania.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.AbstractComposeView
import androidx.lifecycle.DefaultLifecycleObserver
import app.agreement.AgreementContent as showAgreementContent

/**
 * 协议弹窗
 */
@SuppressLint("ViewConstructor")
class AgreementContent(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AbstractComposeView(context, attrs, defStyleAttr), DefaultLifecycleObserver {

    /**
     * 点击取消时回调
     */
    var onClickNegative: () -> Unit = {}

    /**
     * 点击确认时回调
     */
    var onClickPositive: () -> Unit = {}

    init {
        id = View.generateViewId()
        val params = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        params.gravity = Gravity.CENTER
        layoutParams = params
    }

    @Composable
    override fun Content() {
        // The callbacks are plain vars read during composition, so reassigning them takes effect
        // only once the view recomposes.
        showAgreementContent(
            onCancel = onClickNegative,
            onConfirm = onClickPositive
        )
    }
}
