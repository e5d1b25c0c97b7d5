/*
 * Holds the paged hot-selling product list and its paging values as Compose state and fills it
 * from the merchant API. loadProducts filters out unwanted calls, launches the request in the app
 * scope and, on success, appends or replaces items and records the page, size and whether more
 * remain. The loading flag is cleared when the job completes, whether it succeeded or not.
 */
package repository

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import app.coroutines.AppScope
import app.network.ServiceLocator
import kotlinx.coroutines.launch
import merchant.MerchantGetCydeRelResponse

/**
 * 热销商品仓库
 */
object ProductSellingRepo {

    /**
     * 商品列表
     */
    val products = mutableStateListOf<MerchantGetCydeRelResponse>()

    /**
     * 每页大小
     */
    val pageSize = mutableIntStateOf(10)

    /**
     * 当前页
     */
    val pageNum = mutableIntStateOf(0)

    /**
     * 是否有更多
     */
    val hasMore = mutableStateOf(true)

    /**
     * 属性：是否正在加载中
     */
    val loading: MutableState<Boolean> = mutableStateOf(value = false)

    /**
     * 加载数据
     *
     * @param refresh 刷新
     * @param ignore 忽略错误
     */
    fun loadProducts(
        refresh: Boolean,
        ignore: Boolean,
        pageSize: Int?,
        pageNum: Int?,
        sortType: String?,
        orderType: Int?,
        init: Boolean
    ) {
        // Skips loading when init is false and items already exist, or when paging forward with
        // nothing left to fetch.
        if ((!init && products.isNotEmpty()) || (!refresh && !hasMore.value)) return
        // The loading flag lets one request run at a time; a call made during a load returns.
        if (!loading.value) {
            loading.value = true
        } else {
            return
        }
        val scope = AppScope.getAppScope()
        scope.launch {
            val limit = pageSize ?: this@ProductSellingRepo.pageSize.intValue
            // Refresh always asks for page 1; otherwise an explicit pageNum wins, else the next
            // page, so stored page 2 gives 3.
            val current = if (refresh) 1 else pageNum
                ?: (this@ProductSellingRepo.pageNum.intValue + 1)
            val result = ServiceLocator.getMerchantApi()
                .getCydeRel(limit, current, sortType, orderType)
            if (result.isSuccess) {
                val elements = result.data
                if (refresh) {
                    this@ProductSellingRepo.products.clear()
                }
                this@ProductSellingRepo.products.addAll(elements)
                this@ProductSellingRepo.pageNum.intValue = current
                this@ProductSellingRepo.pageSize.intValue = limit
                // Example: limit 10 with 7 items returned sets hasMore to false.
                this@ProductSellingRepo.hasMore.value = if (elements.size < limit) {
                    false
                } else {
                    true
                }
            } else if (!ignore) {
                // Unless errors are ignored, a failure empties the list and resets paging to page
                // 0.
                this@ProductSellingRepo.products.clear()
                this@ProductSellingRepo.pageNum.intValue = 0
                this@ProductSellingRepo.pageSize.intValue = limit
                this@ProductSellingRepo.hasMore.value = true
            }
        }.invokeOnCompletion {
            loading.value = false
        }
    }

}
