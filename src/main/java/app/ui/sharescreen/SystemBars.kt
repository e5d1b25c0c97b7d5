package app.ui.sharescreen

import androidx.activity.ComponentActivity
import androidx.core.view.WindowCompat

/**
 * isLight defaults to true and is passed unchanged to the controller's isAppearanceLightStatusBars.
 */
fun ComponentActivity.setSystemBarsLight(isLight: Boolean = true) {
    val windowInsetsController = WindowCompat.getInsetsController(window, window.decorView)
    windowInsetsController.isAppearanceLightStatusBars = isLight
}
