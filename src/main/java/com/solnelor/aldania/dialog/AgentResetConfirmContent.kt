/*
 * Confirm dialog view whose positive and negative buttons are shown only while a callback is
 * assigned. Setting onPositive or onNegative to a lambda makes that button visible and routes its
 * clicks to the lambda. Setting null hides the button and clears its listener. The view fields are
 * lateinit, so they must be assigned before either callback is set, or the setter throws.
 */
package com.solnelor.aldania.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.DefaultLifecycleObserver

@SuppressLint("ViewConstructor")
class AgentResetConfirmContent private constructor() :
    ConstraintLayout(
        null as Context?,
        null
    ),
    DefaultLifecycleObserver {

    lateinit var ivBackground: ImageFilterView
    lateinit var ivWidget: AppCompatImageView
    lateinit var tvTitle: AppCompatTextView
    lateinit var tvContent: AppCompatTextView
    lateinit var btnPositive: AppCompatTextView
    lateinit var btnNegative: AppCompatTextView
    lateinit var vBottom: View

    var onPositive: (() -> Unit)? = null
        set(value) {
            field = value
            if (value == null) {
                // GONE also removes the button from layout, so the remaining button takes its
                // space.
                btnPositive.visibility = GONE
                btnPositive.setOnClickListener(null)
            } else {
                btnPositive.visibility = VISIBLE
                // The listener calls the captured value; a later assignment replaces it through
                // this setter.
                btnPositive.setOnClickListener { value.invoke() }
            }
        }

    var onNegative: (() -> Unit)? = null
        set(value) {
            field = value
            if (value == null) {
                btnNegative.visibility = GONE
                btnNegative.setOnClickListener(null)
            } else {
                btnNegative.visibility = VISIBLE
                btnNegative.setOnClickListener { value.invoke() }
            }
        }
}
