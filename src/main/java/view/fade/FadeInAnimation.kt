/*
 * Fades a view in by animating alpha from a chosen start value to fully opaque over 300 ms.
 */
package view.fade

import android.animation.ObjectAnimator
import android.view.View

/**
 * Animate the [View]'s alpha property from [mFrom] to 1.
 */
class FadeInAnimation(private val mFrom: Float = DEFAULT_FROM) : ViewAnimation {

    companion object {
        private const val DEFAULT_DURATION_MILLIS = 300
        private const val DEFAULT_FROM = 0f
    }

    override fun animate(view: View) {
        // The animator starts at once and is not returned, so callers cannot cancel it or attach
        // listeners.
        ObjectAnimator.ofFloat(view, "alpha", mFrom, 1f)
            .setDuration(DEFAULT_DURATION_MILLIS.toLong())
            .start()
    }
}
