/*
 * Holds the composable lambdas used by the main screen's slots. Because they are `val`s on an
 * object, each recomposition gets the same lambda instance. The pager lambda renders the tab at
 * the given index of `MainScreenState.tabs`. The top bar, bottom bar, FAB and drawer lambdas
 * render nothing.
 */
package app.ui.main

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable

internal object MainScreenSingletons {
    val pagerPageLambda: @Composable (PagerScope, Int) -> Unit = { page, idx -> pageContent(page, idx) }
    val topBarLambda: @Composable (Boolean) -> Unit = { isGreen -> emptyContentC(isGreen) }
    val bottomBarLambda: @Composable (Boolean) -> Unit = { isGreen -> emptyContentD(isGreen) }
    val fabLambda: @Composable (Boolean) -> Unit = { isGreen -> emptyContentE(isGreen) }
    val drawerLambda: @Composable (Boolean) -> Unit = { isGreen -> emptyContentF(isGreen) }

    @Composable private fun emptyContentC(isGreen: Boolean) {}
    @Composable private fun emptyContentD(isGreen: Boolean) {}
    @Composable private fun emptyContentE(isGreen: Boolean) {}
    @Composable private fun emptyContentF(isGreen: Boolean) {}

    @Composable private fun pageContent(page: PagerScope, idx: Int) {
        // `idx` must be a valid index into `tabs`; the pager's page count is `tabs.size`, so its
        // indices stay in range.
        val tab = MainScreenState.tabs[idx]
        tab.content(tab.isVisible)
    }
}
