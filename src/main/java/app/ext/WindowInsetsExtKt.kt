/*
 * Returns the navigation bar's bottom inset as Dp, read inside a composable.
 */
package app.ext

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun WindowInsets.Companion.navigationHeight(height: Dp = 16.dp): Dp {
    val density = LocalDensity.current
    return WindowInsets.navigationBars.getBottom(density).let {
        with(density) {
            // Only a negative inset falls back to height, so a zero inset yields 0.dp rather than
            // the 16.dp default.
            when (it) {
                in Int.MIN_VALUE..-1 -> height
                else -> it.toDp()
            }
        }
    }
}
