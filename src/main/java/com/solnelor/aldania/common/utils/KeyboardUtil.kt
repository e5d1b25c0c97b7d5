/*
 * Shows or hides the soft keyboard for a view through the app-wide input method service, and does
 * nothing if that service is unavailable.
 */
package com.solnelor.aldania.common.utils

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.solnelor.aldania.common.app

object KeyboardUtil {
    fun showKeyboard(view: View, force: Boolean = false) {
        (app.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
            ?.let {
                // Focus is requested first because showSoftInput only acts on the focused view.
                view.requestFocus()
                it.showSoftInput(view, if (force) InputMethodManager.SHOW_FORCED else 0)
            }
    }

    fun hideKeyboard(view: View) {
        (app.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
            ?.let {
                // Focus is cleared so the view no longer holds input once the keyboard hides.
                view.clearFocus()
                it.hideSoftInputFromWindow(view.windowToken, 0)
            }
    }
}
