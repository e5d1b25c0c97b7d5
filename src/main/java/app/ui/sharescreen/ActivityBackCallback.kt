package app.ui.sharescreen

import androidx.lifecycle.Lifecycle
import androidx.activity.OnBackPressedCallback as g0_2
import androidx.activity.OnBackPressedDispatcher as h0_2
import androidx.activity.OnBackPressedDispatcherOwner as k0_2
import com.solnelor.aldania.ui.MainActivity

class ActivityBackCallback(val activity: MainActivity) : g0_2(true), k0_2 {
    val backDispatcher = h0_2 {
        onFallbackBack()
    }
    override val lifecycle: Lifecycle = activity.lifecycle

    override val onBackPressedDispatcher: h0_2 get() = backDispatcher

    /**
     * Only when handleBackPress(0) returns true does this go on to backDispatcher.l(); otherwise
     * it returns.
     */
    override fun handleOnBackPressed() {
        if (!activity.handleBackPress(0)) {
            return
        }
        backDispatcher.onBackPressed()
    }

    fun onFallbackBack() {
        activity.handleBackPress(1)
    }
}
