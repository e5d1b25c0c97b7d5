/*
 * Wraps a platform GestureDetector whose double-tap callback stores the tap coordinates in spanX
 * and spanY and moves doubleTapState from 0 to 1.
 */
package app.gesture

import android.annotation.SuppressLint
import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ViewConfiguration

internal class SpanGestureDetector @SuppressLint("ExecutorRegistration") constructor(
    private val context: Context,
    private val spanSlop: Int = ViewConfiguration.get(context).scaledTouchSlop * 2,
    private val minSpan: Int = 0,
    private val listener: ScaleListener
) {
    private var enabled = true
    private var quickScaleEnabled = true

    /**
     * The callback writes fields declared below; it can only fire after construction, so their
     * zero initializers cannot overwrite its values.
     */
    private var detector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onDoubleTap(e: MotionEvent): Boolean {
            spanX = e.x
            spanY = e.y
            doubleTapState = 1
            return true
        }
    })

    private var spanX = 0f
    private var spanY = 0f

    // State machine support
    private var doubleTapState = 0

    /**
     * Keeps the default spanSlop, twice the scaled touch slop.
     */
    @SuppressLint("ExecutorRegistration")
    constructor(context: Context, listener: ScaleListener) : this(context, minSpan = 0, listener = listener)

    companion object

    interface ScaleListener
}
