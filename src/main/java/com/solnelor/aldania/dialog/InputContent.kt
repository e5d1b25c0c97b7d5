/*
 * Hosts a Compose input dialog inside a View and keeps the title, description, hint and typed text
 * in snapshot state. Edits flow back through onValueChange into the text state, so this view
 * controls the field and getText returns what the user typed. The close and confirm handlers are
 * plain properties that are read at composition.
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
import app.agreement.InputContent as showInputContent

/**
 * Compose view showing an input dialog with title, description, hint and editable text.
 */
class InputContent constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    AbstractComposeView(context, attrs, defStyleAttr), DefaultLifecycleObserver {
    private val title = mutableStateOf("")
    private val description = mutableStateOf("")
    private val hint = mutableStateOf("")
    /**
     * Holds the current field value; calling setText from outside also replaces whatever the user
     * has typed.
     */
    private val text = mutableStateOf("")

    var onClickClose: () -> Unit = ::ignoreCloseClick
    var onClickConfirm: () -> Unit = ::ignoreConfirmClick

    fun getTitle() = title.value
    fun getDescription() = description.value
    fun getHint() = hint.value
    fun getText() = text.value

    fun setTitle(v: String) { title.value = v }
    fun setDescription(v: String) { description.value = v }
    fun setHint(v: String) { hint.value = v }
    fun setText(v: String) { text.value = v }

    // 宽度铺满，高度自适应，居中显示
    init {
        id = View.generateViewId()
        layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT).apply {
            gravity = Gravity.CENTER
        }
    }

    @Composable
    override fun Content() {
        showInputContent(title = title.value,
            subtitle = description.value,
            hint = hint.value,
            value = text.value,
            onValueChange = { updateText(this, it) },
            onDismissRequest = onClickClose,
            onConfirmClick = onClickConfirm)
    }

    companion object {
        private fun ignoreCloseClick() {}
        private fun ignoreConfirmClick() {}
        /**
         * Kept in the companion and given the view explicitly; it only routes the new value
         * through setText.
         */
        private fun updateText(content: InputContent, value: String) { content.setText(value) }
    }
}
