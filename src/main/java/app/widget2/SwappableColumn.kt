/*
 * Renders a pull-to-refresh lazy column driven by a SwappableState and asks that state for more
 * items as the user nears the end. A snapshot flow watches the list layout and the state's flags
 * and calls next when loading should continue. The refresh gesture calls refresh, and the
 * indicator follows isRefreshing. The caller supplies the rows through content.
 */
package app.widget2

import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.rememberOverscrollEffect
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SwappableColumn(
    state: SwappableState,
    modifier: Modifier = Modifier,

    contentPadding: PaddingValues = PaddingValues(0.dp),
    reverseLayout: Boolean = false,

    verticalArrangement: Arrangement.Vertical =
        if (!reverseLayout) Arrangement.Top else Arrangement.Bottom,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    flingBehavior: FlingBehavior = ScrollableDefaults.flingBehavior(),

    userScrollEnabled: Boolean = true,
    overscrollEffect: OverscrollEffect? = rememberOverscrollEffect(),

    // Accepted but not rendered.
    header: (@Composable LazyItemScope.() -> Unit)? = null,
    footer: (@Composable LazyItemScope.() -> Unit)? = null,

    content: LazyListScope.() -> Unit
) {

    // Keyed on listState, so one collector per listState instance re-checks whenever layoutInfo
    // or the observed state changes.
    LaunchedEffect(state.listState) {
        // snapshotFlow re-runs this block whenever snapshot state it reads changes and emits only
        // when the result differs from the last one, so next fires on a change to true, not on
        // every layout pass.
        snapshotFlow {
        val layoutInfo = state.listState.layoutInfo
        val totalItems = layoutInfo.totalItemsCount
        // With no visible items the index defaults to 0; an empty list has totalItems 0, and 0 >=
        // -2 holds, so next is requested whenever the flags allow.
        val lastVisibleIndex = layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0
        // Ask for more once the last visible item is within two of the end.
        !state.isScrolling && state.canAdvance &&
            lastVisibleIndex >= totalItems - 2
        }.collect { nearEnd ->
            if (nearEnd) {
                // next runs in the effect's coroutine, which keeps collecting until it leaves
                // composition or listState changes.
                state.next()
            }
        }
    }

    // The indicator shows only while the state reports isRefreshing.
    PullToRefreshBox(
        isRefreshing = state.isRefreshing,
        onRefresh = state::refresh,
        modifier = modifier
    ) {
        // Uses the same listState the effect reads, so the layoutInfo checked above is this list's
        // layout.
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = state.listState,
            contentPadding = contentPadding,
            reverseLayout = reverseLayout,
            verticalArrangement = verticalArrangement,
            horizontalAlignment = horizontalAlignment,
            flingBehavior = flingBehavior,
            userScrollEnabled = userScrollEnabled,
            overscrollEffect = overscrollEffect
        ) {
            content()
        }
    }
}
