/*
 * Contract that SwappableColumn reads for scroll state, loading flags, paging and refresh.
 */
package app.widget2

import androidx.compose.foundation.lazy.LazyListState

interface SwappableState {
    val listState: LazyListState
    val isRefreshing: Boolean
    val isScrolling: Boolean

    val canAdvance: Boolean

    fun next()
    fun refresh()
}
