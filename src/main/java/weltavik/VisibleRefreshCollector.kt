/*
 * Turns each incoming Boolean into a suspending page load on HomeScreenVM, but only when the value
 * is true, the first page is not loading and isLoadingNextPage reports true.
 */
package weltavik

import app.home.HomeScreenVM
import kotlinx.coroutines.flow.FlowCollector

object VisibleRefreshCollector : FlowCollector<Boolean> {

    // 真正的刷新逻辑
    private suspend fun emitRefresh(visible: Boolean) {
        if (visible && !HomeScreenVM.isLoadingFirstPage()
            && HomeScreenVM.isLoadingNextPage()) {
            HomeScreenVM.loadPageSuspend()
        }
    }

    // 重写父接口的 emit
    override suspend fun emit(value: Boolean) {
        emitRefresh(value)
    }
}
