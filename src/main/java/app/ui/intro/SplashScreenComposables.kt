/*
 * Holds the swappable content lambda that SplashScreen's AnimatedContent runs for each Boolean
 * target: true renders IntroScreen, false renders SplashPage.
 */
package app.ui.intro

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable

/** 启动画面的 UI 片段 */
object SplashScreenComposables {
    /** targetState 为 true 时显示 appStartUI，否则显示启动页 */
    var showSplashContent: @Composable AnimatedContentScope.(targetState: Boolean) -> Unit = { targetState ->
        if (targetState) {
            IntroScreen()
        } else {
            SplashPage()
        }
    }

}
