/*
 * Connects the activity's back handling to a private OnBackPressedDispatcher. The activity is
 * asked first with handleBackPress(0). Only when that returns true is the press passed to
 * backDispatcher, whose fallback calls handleBackPress(1). The class also acts as an
 * OnBackPressedDispatcherOwner, exposing this dispatcher and the activity's lifecycle.
 */
package app.ui.sharescreen

import androidx.lifecycle.Lifecycle
import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.activity.OnBackPressedDispatcherOwner
import com.solnelor.aldania.ui.MainActivity

class ActivityBackCallback(val activity: MainActivity) : OnBackPressedCallback(true), OnBackPressedDispatcherOwner {
    /**
     * The fallback runs only when no enabled callback registered on backDispatcher handles the
     * press.
     */
    val backDispatcher = OnBackPressedDispatcher {
        onFallbackBack()
    }
    override val lifecycle: Lifecycle = activity.lifecycle

    override val onBackPressedDispatcher: OnBackPressedDispatcher get() = backDispatcher

    /**
     * Only when handleBackPress(0) returns true does this go on to backDispatcher.onBackPressed(); otherwise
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
