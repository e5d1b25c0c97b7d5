/*
 * An input dialog body with a title, an edit field, an error line and two action buttons. Each
 * button appears and responds to clicks only while its callback is non-null.
 */
package top.torrevo.scaffold.kpop.content

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

internal class ContentInput protected constructor() : ConstraintLayout(null, null) {
    lateinit var tvTitle: AppCompatTextView
    lateinit var etInput: AppCompatEditText
    lateinit var tvInputError: AppCompatTextView
    lateinit var btnPositive: AppCompatTextView
    lateinit var btnNegative: AppCompatTextView

    /**
     * A lambda makes the button VISIBLE and invokes it on every click; null collapses the button
     * with GONE and removes its listener. The property's initial null bypasses this setter, so
     * visibility only follows the callback after the first assignment, and btnPositive must
     * already be set by then.
     */
    var onPositive: (() -> Unit)? = null
        set(value) {
            field = value
            val onClick = value
            if (onClick != null) {
                btnPositive.visibility = VISIBLE
                btnPositive.setOnClickListener {
                    onClick()
                }
            } else {
                btnPositive.visibility = GONE
                btnPositive.setOnClickListener(null)
            }
        }

    /**
     * Uses the same show-or-collapse rule for the negative button, which also must be set before
     * the first assignment.
     */
    var onNegative: (() -> Unit)? = null
        set(value) {
            field = value
            val onClick = value
            if (onClick != null) {
                btnNegative.visibility = VISIBLE
                btnNegative.setOnClickListener {
                    onClick()
                }
            } else {
                btnNegative.visibility = GONE
                btnNegative.setOnClickListener(null)
            }
        }
}
