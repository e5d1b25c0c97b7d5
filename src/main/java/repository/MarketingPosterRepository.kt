/*
 * Contract for a paged list of marketing posters, with loading state a UI can observe. Its
 * companion object implements the same interface by forwarding every member it overrides to a
 * swappable delegate, which starts as EmptyPosterRepository. Assigning delegateState.value
 * switches every caller that goes through the companion to another implementation.
 */
package repository

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import aldania.network.response.ApiResult
import marketing.extend.MarketingPoster

interface MarketingPosterRepository : BaseRepository {

    val posters: List<MarketingPoster>

    /**
     * 获取数据加载状态
     */
    val loadingState: State<Boolean>

    /**
     * 是否还有下一页
     */
    val refreshingState: State<Boolean>

    /**
     * 分页获取海报列表
     */
    suspend fun requestGet(
        refresh: Boolean = false, ignore: Boolean = true,
        pageSize: Int? = null, pageNum: Int? = null,
        init: Boolean = false
    ): ApiResult<List<MarketingPoster>>

    companion object : MarketingPosterRepository {
        val instance: Companion get() = this


        // The delegate is held in Compose state, so composables that read posters or the flags
        // through the companion recompose when it is replaced.
        private val delegate = mutableStateOf<MarketingPosterRepository>(EmptyPosterRepository)
        val delegateState: MutableState<MarketingPosterRepository>
            get() = delegate

        override val posters: List<MarketingPoster> get() = delegate.value.posters
        override val loadingState: State<Boolean> get() = delegate.value.loadingState
        override val refreshingState: State<Boolean> get() = delegate.value.refreshingState

        // Passes the caller's arguments on unchanged; when a call is made on the companion, the
        // interface's default values apply.
        override suspend fun requestGet(
            refresh: Boolean, ignore: Boolean,
            pageSize: Int?, pageNum: Int?,
            init: Boolean
        ): ApiResult<List<MarketingPoster>> {
            return delegate.value.requestGet(refresh, ignore, pageSize, pageNum, init)
        }

    }
}
