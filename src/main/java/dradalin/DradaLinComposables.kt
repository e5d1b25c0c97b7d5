package dradalin

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import indicator.RefreshFooter
import indicator.RefreshHeader
import m1.f
import model.Agent
import modifiers.spacing
import refresh.RefreshState

// Composable lambdas shared by the agent select screen.
object DradaLinComposables {

    /**
     * Items are keyed by agent id, so Compose keeps each row's state when the list changes;
     * duplicate ids in the pager data would break the key rule of LazyColumn.
     */
    private fun itemKey(item: Agent): Any = item.id

    val agentCardLambda: @Composable (RefreshState) -> Unit = { agent ->
        RefreshHeader(agent)
    }

    // Bottom spacing after the last list entry.
    private val stickyHeaderLambda: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.spacing(20.dp))
    }

    val agentRowLambda: @Composable (RefreshState) -> Unit = { agent ->
        RefreshFooter(agent)
    }

    private fun lazyListContent(scope: LazyListScope) {
        val list = DradaLinScreenVM.pager.data
        scope.items(list, key = { itemKey(it) }) { item ->
            DradaLinItem(item) { DradaLinScreenVM.select(item) }
        }
        // Added after every agent entry, so the spacer is always the last item, even when the list
        // is empty.
        scope.item(content = stickyHeaderLambda)
    }

    val footerLambda: @Composable () -> Unit = {
        dradaLinScreenBody()
    }

    @Composable
    private fun dradaLinScreenBody() {
        // The 10dp gap also falls between the last agent and the trailing spacer.
        val rv = Arrangement.spacedBy(10.dp)

        LazyColumn(
            modifier = Modifier.f(),
            verticalArrangement = rv,
            content = { lazyListContent(this) }
        )
    }

}
