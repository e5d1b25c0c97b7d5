package app.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable

/**
 * Holds one shared AnimatedContent body that draws the target entry's destination content.
 */
internal object NavigationSingletons {
    val animatedContentLambda: @Composable AnimatedContentScope.(BackStackEntry) -> Unit = { entry ->
        entry.destination.content()
    }
}
