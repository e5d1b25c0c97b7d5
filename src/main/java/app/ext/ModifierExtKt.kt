/*
 * Builds four Modifier extensions that size or pad a composable from the system window insets.
 * Each reads the current density and an inset in pixels inside composed, then remembers the
 * resulting modifier keyed on that pixel value, so the modifier is rebuilt only when the inset
 * changes, for example when the keyboard opens. An inset above zero is converted to Dp and used as
 * is; otherwise the given fallback value is used.
 */
package app.ext

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.debugInspectorInfo
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

fun Modifier.heightNavigation(
    height: Dp,
): Modifier = composed(
    inspectorInfo = debugInspectorInfo {
        // The inspector name is recorded only when debug inspector info is enabled.
        name = "heightNavigation"
    },
    factory = {
        val density = LocalDensity.current
        val bottom = WindowInsets.navigationBars.getBottom(density = density)
        remember(
            key1 = bottom,
            calculation = {
                if (bottom > 0) {
                    // Sets an exact height equal to the navigation bar inset, e.g. 126 px at
                    // density 3.0 gives 42.dp; the fallback height is replaced, not added.
                    this.height(with(
                        receiver = density
                    ) {
                        bottom.toDp()
                    })
                } else {
                    this.height(height = height)
                }
            },
        )
    },
)

/**
 * Pads the bottom by the keyboard height while it is shown; with the default px of 0.dp, no
 * keyboard inset means no padding.
 */
fun Modifier.paddingIme(
    px: Dp = 0.dp,
): Modifier = composed(
    inspectorInfo = debugInspectorInfo {
        name = "paddingIme"
    },
    factory = {
        val density = LocalDensity.current
        val bottom = WindowInsets.ime.getBottom(density = density)
        remember(
            key1 = bottom,
            calculation = {
                if (bottom > 0) {
                    padding(
                        bottom = with(
                            receiver = density
                        ) {
                            bottom.toDp()
                        })
                } else {
                    padding(bottom = px)
                }
            },
        )
    },
)

/**
 * Pads the bottom by the navigation bar inset, or by 15.dp by default when that inset is zero.
 */
fun Modifier.paddingNavigation(
    px: Dp = 15.dp,
): Modifier = composed(
    inspectorInfo = debugInspectorInfo {
        name = "paddingNavigation"
    },
    factory = {
        val density = LocalDensity.current
        val bottom = WindowInsets.navigationBars.getBottom(density = density)
        remember(
            key1 = bottom,
            calculation = {
                if (bottom > 0) {
                    padding(
                        bottom = with(
                            receiver = density
                        ) {
                            bottom.toDp()
                        })
                } else {
                    padding(bottom = px)
                }
            },
        )
    },
)

/**
 * Same pattern as paddingNavigation, but on the top edge and using the status bar inset.
 */
fun Modifier.paddingStatus(
    px: Dp = 15.dp,
): Modifier = composed(
    inspectorInfo = debugInspectorInfo {
        name = "paddingStatus"
    },
    factory = {
        val density = LocalDensity.current
        val top = WindowInsets.statusBars.getTop(density = density)
        remember(
            key1 = top,
            calculation = {
                if (top > 0) {
                    padding(
                        top = with(
                            receiver = density,
                        ) {
                            top.toDp()
                        })
                } else {
                    padding(top = px)
                }
            },
        )
    },
)
