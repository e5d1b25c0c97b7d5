/*
 * Hosts a navigation graph in Compose. It links the remembered builder and the controller on every
 * recomposition. Once, it runs the builder and navigates to startRoute. It animates to each new
 * currentEntry and lets system back pop while more than one entry is stacked.
 */
package app.navigation

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.remember

val LocalNavigator = compositionLocalOf { NavController() }

@Composable
fun Navigation(
    navController: NavController = LocalNavigator.current,
    startRoute: String = "",
    builder: NavGraphBuilder.() -> Unit,
) {
    val scope = remember { NavGraphBuilder() }.apply {
        this.navController = navController
        navController.navigationScope = this
    }
    DisposableEffect(true) {
        // Clearing on leave lets a later Navigation rebuild both graph and stack from scratch.
        onDispose {
            scope.destinations.clear()
            navController.backStack.clear()
        }
    }
    LaunchedEffect(true) {
        scope.builder()
        // An empty startRoute shows the first registered destination.
        navController.navigate(startRoute)
    }
    CompositionLocalProvider(LocalNavigator provides navController) {
        AnimatedContent(
            targetState = navController.currentEntry,
            content = NavigationSingletons.animatedContentLambda
        )
    }
    BackHandler(enabled = navController.backStack.size > 1) {
        navController.popBackStack()
    }
}
