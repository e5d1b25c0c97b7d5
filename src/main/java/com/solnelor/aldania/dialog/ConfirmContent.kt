/*
 * Wraps a Compose confirm layout in a classic View so it can be placed inside a FrameLayout. Title
 * and description are held in snapshot state, so their setters trigger recomposition. The two
 * click handlers are plain properties that are handed to the layout on each composition.
 */
package com.solnelor.aldania.dialog

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.AbstractComposeView
import androidx.lifecycle.DefaultLifecycleObserver
import app.agreement.Content as confirmContentInternal

/**
 * Compose view showing a confirm dialog's title, description and negative/positive buttons.
 */
class ConfirmContent constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    AbstractComposeView(context, attrs, defStyleAttr), DefaultLifecycleObserver {
    /**
     * Held as Compose state so that Content recomposes when setTitle or setDescription changes it.
     */
    private val title = mutableStateOf("")
    private val description = mutableStateOf("")

    /**
     * This is a plain property, not state. Assign it before the view is composed, because a later
     * value reaches the UI only when something else causes a recomposition.
     */
    var onClickPositive: () -> Unit = ::ignorePositiveClick

    var onClickNegative: () -> Unit = ::ignoreNegativeClick

    fun getTitle() = title.value
    fun getDescription() = description.value

    fun setTitle(v: String) { title.value = v }
    fun setDescription(v: String) { description.value = v }

    // 宽度铺满，高度自适应，居中显示
    init {
        id = View.generateViewId()
        layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT).apply {
            gravity = Gravity.CENTER
        }
    }

    @Composable
    override fun Content() {
        // Reading the .value fields here subscribes this composition to both states.
        confirmContentInternal(title = title.value, content = description.value,
            onCancel = onClickNegative,
            onConfirm = onClickPositive)
    }

    companion object {
        private fun ignorePositiveClick() {}
        private fun ignoreNegativeClick() {}
    }
}
