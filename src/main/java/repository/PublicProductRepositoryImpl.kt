/*
 * Holds a paged list of public products and the selected ids in Compose snapshot state, loaded
 * through the distribution API. requestGet picks a page, fetches it, then appends, replaces or
 * resets the list. loading doubles as a guard so only one load runs at a time, and initialize
 * returns every field to its start value.
 */
package repository

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import logging.Logger
import app.network.ServiceLocator
import network.response.product.ProductGetPublicResponse
import kotlin.coroutines.cancellation.CancellationException

class PublicProductRepositoryImpl : PublicProductRepository {
    override val products = mutableStateListOf<ProductGetPublicResponse>()
    override val selectedIds = mutableStateListOf<String>()
    val pageSize = mutableIntStateOf(10)
    val pageNumber = mutableIntStateOf(0)
    override val hasMore = mutableStateOf(true)
    override val loading = mutableStateOf(false)

    override suspend fun initialize() {
        products.clear()
        selectedIds.clear()
        pageSize.intValue = 10
        pageNumber.intValue = 0
        hasMore.value = true
        loading.value = false
    }

    override suspend fun requestGetSelected() {
        ServiceLocator.getDistributionApi().getSelectedProductId().also {
            selectedIds.clear()
            selectedIds.addAll(it.data.ids)
        }
    }

    override suspend fun requestGet(
        refresh: Boolean, ignore: Boolean,
        pageSize: Int?,
        pageNum: Int?,
        sortType: String?,
        orderType: Int?,
        categoryId: String?,
        minimumPrice: String?,
        maximumPrice: String?,
        init: Boolean
    ) {
        // A call arriving while another load is running returns at once and is dropped, not
        // queued.
        if (loading.value) return
        loading.value = true
        try {
            val targetPageSize = pageSize ?: this.pageSize.intValue
            // Example: after initialize, a non-refresh call with pageNum null asks for page 0 + 1
            // = 1. A refresh call always asks for page 1, whatever pageNum says.
            val targetPageNum = if (refresh) 1 else (pageNum ?: (pageNumber.intValue + 1))
            val result = ServiceLocator.getDistributionApi().getPublicProducts(
                targetPageSize,
                targetPageNum,
                sortType,
                orderType,
                categoryId,
                minimumPrice,
                maximumPrice
            )
            if (result.isSuccess) {
                if (refresh) products.clear()
                products.addAll(result.data)
                pageNumber.intValue = targetPageNum
                this.pageSize.intValue = targetPageSize
                // Example with page size 10: a page of 10 items keeps hasMore true, a page of 7
                // sets it false.
                hasMore.value = result.data.size >= targetPageSize
            } else if (!ignore) {
                // Reached only when ignore is false: a failed response empties the list and
                // restarts paging at 0. With ignore set, a failure changes nothing.
                products.clear()
                pageNumber.intValue = 0
                this.pageSize.intValue = targetPageSize
                hasMore.value = true
            }
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation still propagates. Other exceptions are logged and
            // leave the list as it was.
            throw e
        } catch (e: Exception) {
            Logger.error("PublicProductRepository", "Load public product failed", e)
        } finally {
            // Runs on every exit path, so an exception cannot leave loading stuck at true and
            // block later calls.
            loading.value = false
        }
    }
}
