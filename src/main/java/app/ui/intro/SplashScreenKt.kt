/*
 * Shows the splash screen and routes away from it. SplashScreen animates between SplashPage and
 * IntroScreen, keyed by IntroState.isIntroDisplayedNow. SplashPage waits one second, then goes to
 * main if the intro was already seen; otherwise it sets that flag so the content switches to the
 * intro.
 */
package app.ui.intro

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.solnelor.aldania.R
import app.navigation.LocalNavigator
import kotlinx.coroutines.delay

/** 启动页：显示 logo 与版权信息，1 秒后进入主页或切换启动画面状态 */
@Composable
internal fun SplashPage() {
    Box(modifier = Modifier.fillMaxSize().background(Color.Red)) {
        Column(
            modifier = Modifier.align(Alignment.Center),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Image(
                painter = painterResource(R.drawable.app_logo),
                contentDescription = null,
                modifier = Modifier.size(160.dp),
                contentScale = ContentScale.FillWidth,
            )
            Text(
                text = "Copyright © 2026 Sample Apps. All Rights Reserved",
                modifier = Modifier.padding(start = 20.dp, top = 20.dp, end = 20.dp).fillMaxWidth(),
                color = Color.Black,
            )
        }
    }
    // Read here during composition, because a CompositionLocal can't be read inside the effect's
    // coroutine.
    val navigator = LocalNavigator.current
    // Keyed on Unit, the effect runs once while SplashPage stays composed; if SplashPage leaves
    // first, the effect is cancelled and the routing is skipped.
    LaunchedEffect(Unit) {
        delay(1000L)
        if (IntroState.isIntroDisplayed) {
            IntroState.navigateToMain(navigator)
        } else {
            // Setting this state makes SplashScreen animate to IntroScreen, which removes
            // SplashPage from composition.
            IntroState.isIntroDisplayedNow = true
        }
    }
}

/** 启动画面：按 isIntroDisplayedNow 切换内容 */
@Composable
fun SplashScreen() {
    AnimatedContent(
        targetState = IntroState.isIntroDisplayedNow,
        transitionSpec = { splashTransition() },
        content = SplashScreenComposables.showSplashContent,
    )
}

private fun AnimatedContentTransitionScope<Boolean>.splashTransition(): ContentTransform {
    // New content fades in and scales up from 92% over 220 ms after a 90 ms delay, while the old
    // content fades out in 90 ms, so the old content is gone just as the new one starts.
    return (fadeIn(tween(220, 90)) + scaleIn(tween(220, 90), initialScale = 0.92f)) togetherWith
        fadeOut(tween(90))
}
