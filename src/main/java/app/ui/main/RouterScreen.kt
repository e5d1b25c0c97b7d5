/*
 * Root composable that builds navigation on the given controller, by default
 * `LocalNavigator.current`, and registers all `AppRoutes` into it.
 */
package app.ui.main

import androidx.compose.runtime.Composable
import app.navigation.LocalNavigator
import app.navigation.NavController
import app.navigation.Navigation
import app.route.AppRoutes

@Composable
fun RouterScreen(
    navController: NavController = LocalNavigator.current
) {
    Navigation(navController) {
        AppRoutes.registerRoutes(this)
    }
}
