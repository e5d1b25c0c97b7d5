package view.fade

import android.view.View

/**
 * A general purpose [View] animator.
 */
interface ViewAnimation {

    /**
     * Starts the animation on the given view. Each implementation decides the properties and
     * duration.
     */
    fun animate(view: View)
}
