/*
 * Receives the grid's end-of-list signal and, on true, calls HomeScreenVM.loadPageSuspend() only
 * when isLoadingFirstPage() is false and isLoadingNextPage() is true.
 */
package ui.home.merchant

import app.home.HomeScreenVM
import kotlinx.coroutines.flow.FlowCollector

object ProductRefreshAction : FlowCollector<Boolean> { // 处理滚动到底部后的加载操作
    override suspend fun emit(value: Boolean) { // 接收到是否到达最后一项的信号时执行
        if (value && !HomeScreenVM.isLoadingFirstPage() && // 如果接收到刷新信号 (value is true)，并且首页不是加载状态
            HomeScreenVM.isLoadingNextPage() // 并且还有下一页需要加载
        ) {
            HomeScreenVM.loadPageSuspend() // 预加载下一页数据
        }
    }
}
