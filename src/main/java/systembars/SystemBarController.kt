package systembars

import android.app.Activity
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat

/** Sets the colour of the status and navigation bar icons of an activity's window. */
class SystemBarController(private val controller: WindowInsetsControllerCompat) {

    fun setDarkIcons(dark: Boolean) {
        controller.isAppearanceLightStatusBars = dark
        controller.isAppearanceLightNavigationBars = dark
    }

    companion object {
        fun of(activity: Activity) =
            SystemBarController(WindowCompat.getInsetsController(activity.window, activity.window.decorView))
    }
}
