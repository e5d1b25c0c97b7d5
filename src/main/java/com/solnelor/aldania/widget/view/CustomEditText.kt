/*
 * AppCompatEditText subclass that changes one cursor behaviour and otherwise acts like its parent.
 */
package com.solnelor.aldania.widget.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

class CustomEditText(
    context: Context, attrs: AttributeSet?
) : AppCompatEditText(context, attrs) {

    // 不把光标移动到可见区域
    override fun moveCursorToVisibleOffset() = false

}
