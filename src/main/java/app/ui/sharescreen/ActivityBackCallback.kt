package app.ui.sharescreen

import androidx.lifecycle.Lifecycle
import b.g0_2
import b.h0_2
import b.k0_2
import com.solnelor.aldania.ui.MainActivity

class ActivityBackCallback(val activity: MainActivity) : g0_2(true), k0_2 {
    val backDispatcher = h0_2 {
        onFallbackBack()
    }
    override val lifecycle: Lifecycle = activity.lifecycle

    override fun V(): h0_2 = backDispatcher

    /**
     * Only when handleBackPress(0) returns true does this go on to backDispatcher.l(); otherwise
     * it returns.
     */
    override fun d() {
        if (!activity.handleBackPress(0)) {
            return
        }
        backDispatcher.l()
    }

    fun onFallbackBack() {
        activity.handleBackPress(1)
    }
}
