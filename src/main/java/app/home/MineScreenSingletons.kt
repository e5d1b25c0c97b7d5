/*
 * Holds fixed composable lambdas for the Mine screen: a lazy-list top spacer whose height follows
 * MainScreenState's scroll fraction state, and the screen content.
 */
package app.home

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.main.MainScreenState

internal object MineScreenSingletons {
    val topSpacerItem: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(MainScreenState.scrollFractionState.value))
    }

    val mineScreenContent: @Composable () -> Unit = {
        MineScreen()
    }
}
