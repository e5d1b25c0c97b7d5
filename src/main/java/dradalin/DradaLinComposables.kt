package dradalin

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import agent.response.AgentGetTemplateResponse
import dradalin.Template as DradaLinItem

// Composable lambdas shared by the agent select screen.
@OptIn(ExperimentalMaterial3Api::class)
object DradaLinComposables {

    /**
     * Items are keyed by agent id, so Compose keeps each row's state when the list changes;
     * duplicate ids in the pager data would break the key rule of LazyColumn.
     */
    private fun itemKey(item: AgentGetTemplateResponse): Any = item.id

    // Pull-to-refresh indicator at the top of the list.
    val agentCardLambda: @Composable BoxScope.(PullToRefreshState, Boolean) -> Unit = { agent, refreshing ->
        PullToRefreshDefaults.Indicator(agent, refreshing, Modifier.align(Alignment.TopCenter))
    }

    // Bottom spacing after the last list entry.
    private val stickyHeaderLambda: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(20.dp))
    }

    // Load-more footer: reaching the end of a non-empty list asks for the next page, again
    // whenever the list has grown. The first page comes from the screen's own load.
    val agentRowLambda: @Composable (() -> Unit) -> Unit = { onLoadMore ->
        LaunchedEffect(DradaLinViewModel.page.state.size) {
            if (DradaLinViewModel.page.state.isNotEmpty()) onLoadMore()
        }
    }

    private fun lazyListContent(scope: LazyListScope, onLoadMore: () -> Unit) {
        val list = DradaLinViewModel.page.state
        scope.items(list, key = { itemKey(it) }) { item ->
            DradaLinItem(item) { DradaLinViewModel.select(item) }
        }
        // Added after every agent entry, so the spacer is always the last item, even when the list
        // is empty.
        scope.item(content = stickyHeaderLambda)
        scope.item { agentRowLambda(onLoadMore) }
    }

    val footerLambda: @Composable (() -> Unit) -> Unit = { onLoadMore ->
        dradaLinScreenBody(onLoadMore)
    }

    @Composable
    private fun dradaLinScreenBody(onLoadMore: () -> Unit) {
        // The 10dp gap also falls between the last agent and the trailing spacer.
        val rv = Arrangement.spacedBy(10.dp)

        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = rv,
            content = { lazyListContent(this, onLoadMore) }
        )
    }

}
