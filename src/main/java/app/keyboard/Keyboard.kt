package app.keyboard

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment

/** Hides the soft keyboard from this fragment's window. */
fun Fragment.hideKeyboard() {
    val view = view ?: return
    val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(view.windowToken, 0)
}

/** Keeps [input] above the soft keyboard by padding [root]'s bottom with the keyboard height. */
fun Fragment.adjustForKeyboard(input: View, root: View) {
    ViewCompat.setOnApplyWindowInsetsListener(root) { view, insets ->
        val ime = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
        val bars = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
        view.updatePadding(bottom = maxOf(ime, bars))
        if (ime > 0 && input.hasFocus()) input.requestRectangleOnScreen(android.graphics.Rect(0, 0, input.width, input.height))
        insets
    }
}
