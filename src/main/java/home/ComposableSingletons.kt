/*
 * Holds two fixed composable lambdas for AnimatedVisibility content. One shows FloatingPanel. The
 * other covers the area with a half-transparent black scrim (alpha 0x80), and tapping it sets
 * MainScreenState busy to false.
 */
package home

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.ui.main.MainScreenState

internal object ComposableSingletons {

    val animatedVisibilityContent: @Composable AnimatedVisibilityScope.() -> Unit = {
        FloatingPanel()
    }
    val filterPartContent: @Composable AnimatedVisibilityScope.() -> Unit = {
        Box(Modifier.fillMaxSize().background(Color(0x80000000)).clickable { hideFilterHint() })
    }
    private fun hideFilterHint() {
        MainScreenState.setBusy(false)
    }
}
