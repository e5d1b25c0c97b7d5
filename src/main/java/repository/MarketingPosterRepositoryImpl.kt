/*
 * Loads the user's own marketing posters page by page from the marketing API into a Compose
 * snapshot list. requestGet is the only path that changes the list and the paging state. It blocks
 * overlapping loads with loadingState, picks the page to fetch, appends or replaces the results
 * and updates the has-more flag. The page number it remembers drives the next non-refresh call, so
 * pages are fetched in order.
 */
package repository

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.network.ServiceLocator
import aldania.network.response.ApiResult
import marketing.extend.MarketingPoster
import logging.Logger
import kotlin.coroutines.cancellation.CancellationException

/**
 * 营销海报仓库实现类
 */
class MarketingPosterRepositoryImpl : MarketingPosterRepository {

    /**
     * 已加载的海报列表
     */
    override val posters: SnapshotStateList<MarketingPoster> get() = postersList

    override suspend fun requestGet(
        refresh: Boolean, ignore: Boolean,
        pageSize: Int?, pageNum: Int?,
        init: Boolean
    ): ApiResult<List<MarketingPoster>> {
        // A second call while one is still running returns at once with a busy result holding the
        // current posters, instead of fetching again.
        if (loadingState.value) {
            return ApiResult.busy(posters)
        }
        loadingState.value = true
        val size = pageSize ?: pageSizeState.intValue
        // refresh always asks for page 1. Otherwise an explicit pageNum wins, or else the page
        // after the last loaded one is used; for example, pageNumState 2 gives page 3.
        val page = if (refresh) 1 else pageNum ?: (pageNumState.intValue + 1)
        try {
            val response = ServiceLocator.getMarketingApi().getMine(size, page)
            if (response.isSuccess) {
                if (refresh) {
                    postersList.clear()
                }
                postersList.addAll(response.data)
                pageNumState.intValue = page
                pageSizeState.intValue = size
                // A full page means more may follow: with size 10, a reply of 10 items sets true
                // and a reply of 7 sets false.
                refreshingState.value = response.data.size >= size
            } else if (!ignore) {
                // When ignore is false, a failure discards the list and resets to page 0, so the
                // next non-refresh call starts again at page 1.
                postersList.clear()
                pageNumState.intValue = 0
                pageSizeState.intValue = size
                refreshingState.value = true
            }
            return response
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine still stops; other exceptions are logged
            // and fall through to the failure result below.
            throw e
        } catch (e: Exception) {
            Logger.error("MarketingPosterRepository", "Load mine poster failed", e)
        } finally {
            // This runs on every exit, including the early return of response, so loadingState
            // never stays true after a call.
            loadingState.value = false
        }
        return ApiResult.failure(posters)
    }

    private val postersList = mutableStateListOf<MarketingPoster>()

    var pageSizeState = mutableIntStateOf(10)

    var pageNumState = mutableIntStateOf(0)

    override val loadingState: MutableState<Boolean> get() {
        return flagFalse
    }

    override val refreshingState: MutableState<Boolean> get() {
        return flagTrue
    }

    /**
     * Before any load, refreshingState starts true and loadingState starts false.
     */
    private val flagTrue = mutableStateOf(true)
    private val flagFalse = mutableStateOf(false)


}
