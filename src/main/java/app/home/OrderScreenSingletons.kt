package app.home

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.main.MainScreenState

/**
 * The spacer lambda is held in an object, so every list shares one instance.
 */
object OrderScreenSingletons {
    // Bottom spacer so the last list item clears the bottom bar
    val itemLambda: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(MainScreenState.scrollFractionState.value + 4.dp))
    }
}
