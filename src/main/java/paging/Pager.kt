/*
 * Loads list pages through the suspend block, adds them to a snapshot list, and keeps page size,
 * number, step, loading and more-available flags in Compose state that a UI can observe. loadFirst
 * and loadNext each set isLoading, start a coroutine that runs load, and clear the flag when that
 * job ends.
 */
package paging

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

class Pager<T>(
    val pSize: Int = 10,
    val pNum: Int = 1,
    pStep: Int = 1,
    private val job: Job = SupervisorJob(),
    private val scope: CoroutineScope = CoroutineScope(job),
    val state: SnapshotStateList<T> = mutableStateListOf(),
    private var block: suspend (pageSize: Int, pageNum: Int) -> List<T>?
) {

    private val pSizeState = mutableIntStateOf(pSize)
    private val pNumState = mutableIntStateOf(pNum)
    private val pStepState = mutableIntStateOf(pStep)

    private val hasMoreState = mutableStateOf(true)
    private val loadingState = mutableStateOf(false)

    val isLoading: Boolean
        get() = loadingState.value

    val hasMore: Boolean
        get() = hasMoreState.value

    val currentPageNum: Int
        get() = pNumState.intValue

    val currentPageSize: Int
        get() = pSizeState.intValue

    val pageStep: Int
        get() = pStepState.intValue

    fun clearPages() {
        state.clear()
    }

    fun loadFirst(init: Boolean = false, refresh: Boolean = true) {
        // Because && binds first, this returns when an init call finds items already loaded, or
        // when any load is running.
        if (init && !state.isEmpty() || isLoading) return
        setLoading(true)
        scope.launch(Dispatchers.Main) {
            load(pSize, pNum, refresh)
        }.invokeOnCompletion {
            setLoading(false)
        }
    }

    fun loadNext(ignore: Boolean = true) {
        if (!hasMore || isLoading) return
        setLoading(true)
        scope.launch(Dispatchers.Main) {
            // Example with size 10 and step 1: if page 1 returned 10 items, this requests page 2
            // and appends it. If that page returns 4 items, hasMore becomes false.
            load(currentPageSize, currentPageNum + pageStep, ignore = ignore)
        }.invokeOnCompletion {
            setLoading(false)
        }
    }

    suspend fun load(
        pSize: Int = currentPageSize,
        pNum: Int = currentPageNum + pageStep,
        refresh: Boolean = false,
        ignore: Boolean = true
    ) {
        // Page size and number are stored only after the block returns, so a null reply with
        // ignore true leaves the list and position unchanged.
        val pages = block(pSize, pNum)
        if (pages != null) {
            if (refresh) state.clear()
            state.addAll(pages)
            setCurrentPageSize(pSize)
            setCurrentPageNum(pNum)
            // A page shorter than the page size is the last one.
            setHasMore(pages.size >= pSize)
        } else {
            // With ignore false, a null reply empties the list and moves to the requested page but
            // keeps hasMore true.
            if (!ignore) {
                state.clear()
                setCurrentPageSize(pSize)
                setCurrentPageNum(pNum)
                setHasMore(true)
            }
        }
    }

    fun setLoading(loading: Boolean) {
        loadingState.value = loading
    }

    fun setHasMore(more: Boolean) {
        hasMoreState.value = more
    }

    fun setCurrentPageNum(pNum: Int) {
        pNumState.intValue = pNum
    }

    fun setCurrentPageSize(pSize: Int) {
        pSizeState.intValue = pSize
    }
}
