package app.ui.sharescreen

import androidx.activity.ComponentActivity as j_2
import androidx.core.view.WindowCompat as s1_2

/**
 * isLight defaults to true and is passed unchanged to the controller's c.
 */
fun j_2.setSystemBarsLight(isLight: Boolean = true) {
    val windowInsetsController = s1_2.getInsetsController(window, window.decorView)
    windowInsetsController.isAppearanceLightStatusBars = isLight
}
