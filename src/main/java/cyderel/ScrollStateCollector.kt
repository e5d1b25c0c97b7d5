/*
 * Receives the at-end flag from the grid's snapshotFlow and loads the next page when not
 * refreshing and filtering is on.
 */
package cyderel

import app.home.HomeScreenVM
import kotlinx.coroutines.flow.FlowCollector

object ScrollStateCollector : FlowCollector<Boolean> {
    override suspend fun emit(isScrolling: Boolean) {
        if (isScrolling) {
            val loadingState = HomeScreenVM
            if (!loadingState.isRefreshing() && loadingState.isFiltering()) {
                HomeScreenVM.loadPage()
            }
        }
    }
}
