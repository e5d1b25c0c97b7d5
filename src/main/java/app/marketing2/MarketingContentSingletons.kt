/*
 * Holds a shared composable lambda for lazy lists that adds a spacer as tall as the bottom
 * navigation-bar inset.
 */
package app.marketing2

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity

/**
 * As an object, its lambda is created once and reused by every list that takes it.
 */
object MarketingContentSingletons {
    // Spacer sized by the window inset, converted from pixels to dp.
    val contentLambda: @Composable LazyItemScope.() -> Unit = {
        val density = LocalDensity.current
        val insetHeight = with(density) { WindowInsets.navigationBars.getBottom(density).toDp() }
        Spacer(Modifier.height(insetHeight))
    }
}
