package app.marketing2

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import m1.d
import p1.b0_2

/**
 * Keeping the lambda in an object gives one shared instance, so callers pass the same reference on
 * every recomposition.
 */
object MarketingContentSingletons {
    // Spacer sized by the window inset, converted from pixels to dp.
    val contentLambda: @Composable b0_2.() -> Unit = {
        val density = LocalDensity.current
        val insetHeight = with(density) { WindowInsets.d.b(density).toDp() }
        Spacer(Modifier.height(insetHeight))
    }
}
