/*
 * Receives the grid's near-end flags and calls HomeScreenVM.loadPageSuspend when a flag is true,
 * the first page isn't loading, and isLoadingNextPage reports true.
 */
package ui.compose.distributor

import app.home.HomeScreenVM
import kotlinx.coroutines.flow.FlowCollector

object RefreshCollector : FlowCollector<Boolean> {
    suspend fun refreshIfNeeded(isNearEnd: Boolean) {
        if (isNearEnd
            && !HomeScreenVM.isLoadingFirstPage()
            && HomeScreenVM.isLoadingNextPage()
        ) {
            HomeScreenVM.loadPageSuspend()
        }
    }

    override suspend fun emit(value: Boolean) {
        refreshIfNeeded(value)
    }
}
