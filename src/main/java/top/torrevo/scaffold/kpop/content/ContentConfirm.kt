/*
 * A confirm dialog body with a title, a message and a row of positive and negative buttons. Each
 * button is visible and clickable only while its callback is non-null.
 */
package top.torrevo.scaffold.kpop.content

import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView

internal class ContentConfirm protected constructor() : LinearLayout(null) {
    lateinit var tvTitle: AppCompatTextView
    lateinit var tvContent: AppCompatTextView
    lateinit var llButtons: LinearLayout
    lateinit var btnPositive: AppCompatTextView
    lateinit var btnNegative: AppCompatTextView

    /**
     * The initial null goes straight into the backing field without running this setter, so the
     * buttons keep their starting visibility until a value is assigned. After that, null hides the
     * button with GONE and clears its listener, while a lambda shows it and runs on each click.
     * The button views must be set before any assignment, because reading an unset lateinit
     * throws.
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
     * Works the same way as onPositive, so a single-action dialog simply leaves this null.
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
