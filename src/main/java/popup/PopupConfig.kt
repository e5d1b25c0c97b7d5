package popup

import com.lxj.xpopup.core.PopupInfo

/**
 * The app's default popup config: destroyed on dismiss, no navigation bar, blurred background
 * (the same style as XPopup.Builder.defaultStyle).
 */
fun createConfig(): PopupInfo = PopupInfo().apply {
    isDestroyOnDismiss = true
    hasNavigationBar = false
    hasBlurBg = true
}
