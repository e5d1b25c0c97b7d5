/*
 * Poster repository with no data: posters is always an empty list, and requestGet succeeds with an
 * empty list without touching any state, so both flags stay false.
 */
package repository

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import aldania.network.response.ApiResult
import marketing.extend.MarketingPoster

object EmptyPosterRepository : MarketingPosterRepository {

    override val posters: List<MarketingPoster>
        get() = emptyList()

    override suspend fun requestGet(
        refresh: Boolean, ignore: Boolean,
        pageSize: Int?, pageNum: Int?,
        init: Boolean
    ): ApiResult<List<MarketingPoster>> {
        return ApiResult.success(emptyList())
    }

    /**
     * Page size 10 and page 0 are only held here; requestGet neither reads nor updates them.
     */
    val pageSizeState = mutableIntStateOf(10)
    val pageNumState = mutableIntStateOf(0)
    override val refreshingState: MutableState<Boolean> = mutableStateOf(false)

    override val loadingState: MutableState<Boolean> = mutableStateOf(false)

}
