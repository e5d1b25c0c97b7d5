/*
 * Holds the Compose state of an order list screen as a process-wide singleton and loads its data.
 * refresh fetches page 1 and replaces the list, while next appends the following page. Both start
 * on the app scope and clear their busy flag in a completion handler, so the flag drops whether
 * the request succeeds, fails or is cancelled. statusFilter goes through statusCode before every
 * request, and pageSize sets both the request size and the hasMore test.
 */
package app.home

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableDoubleStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.core.os.bundleOf
import app.coroutines.AppScope
import com.solnelor.aldania.R.id as ViewIds
import app.network.ServiceLocator
import app.uri.showToast
import app.util.ClipboardHelper
import app.widget2.SwappableState
import com.solnelor.aldania.ui.MainActivity
import distribution.response.DistributionGetOrderResponse
import kotlinx.coroutines.launch
import androidx.compose.foundation.lazy.LazyListState
import java.text.SimpleDateFormat
import java.util.Locale

object OrderScreenVM : SwappableState {
    val orderListState = LazyListState()
    val commissionRateState = mutableDoubleStateOf(0.0)
    val totalAmountState = mutableDoubleStateOf(0.0)
    val userIdState: MutableLongState = mutableLongStateOf(0L)
    /**
     * UI filter index, not the API value; statusCode translates it on each request.
     */
    val statusFilterState =
        mutableIntStateOf(0)
    val orders = mutableStateListOf<DistributionGetOrderResponse>()
    /**
     * Number of the last page loaded; next asks for pageNumber + 1.
     */
    val pageNumberState =
        mutableIntStateOf(1)
    val pageSizeState =
        mutableIntStateOf(10)
    val loadingMoreState = mutableStateOf(false)
    val refreshingState = mutableStateOf(false)
    val hasMoreState = mutableStateOf(true)
    val errorMessageState: MutableState<Pair<String, CharSequence>> =
        mutableStateOf( "" to "" )

    /* ---------- SwappableState 实现 ---------- */
    override val isScrolling get() = loadingMore
    override val canAdvance get() = hasMore
    override val listState get() = orderListState
    override val isRefreshing get() = refreshing
    override fun refresh() {
        // refreshing is set before the coroutine starts, so a second call made meanwhile returns
        // here.
        if (isRefreshing) return
        refreshing = true
        // The completion handler runs on success, failure or cancellation, so refreshing is always
        // reset.
        AppScope.getAppScope().launch {
            // The page resets to 1 only after a successful refresh, so a failed refresh keeps the
            // old pageNumber while the old list stays shown.
            val response = ServiceLocator.distributionApi.getOrders(
                1,
                pageSize,
                statusCode()
            )
            if (response.isSuccess()) {
                pageNumber = 1
                orders.clear()
                orders.addAll(response.data as Collection<DistributionGetOrderResponse>)
                // A short page means the end: with pageSize 10, getting 10 rows keeps hasMore
                // true, getting 7 sets it false.
                hasMore = !(((response.data as List<*>).size) < pageSize)
               }
        }.invokeOnCompletion({ e ->
                onRefreshError(e)
        })
    }

    override fun next() {
        /* 如果订单列表为空，或者正在加载（滚动）中，则不执行任何操作 */
        if (orders.isEmpty() || isScrolling) {
            return
        }
        // Set before launching so repeated scroll callbacks stop at the isScrolling check above.
        loadingMore = true
        AppScope.getAppScope().launch {
            val response = ServiceLocator.distributionApi.getOrders(
                pageNumber + 1,
                pageSize,
                statusCode()
            )
            if (response.isSuccess()) {
                orders.addAll(response.data as Collection<DistributionGetOrderResponse>)
                // Advances only after a successful append, so after a failure the same page is
                // requested again: from page 2, page 3 is fetched and pageNumber becomes 3.
                pageNumber++
                hasMore = !(((response.data as List<*>).size) < pageSize)
            }
        }.invokeOnCompletion({ e ->
            onNextError(e)
        })
    }

    // 加载结束时调用（无论成功或失败）
    fun onNextError(e: Throwable?) {
        // Called by the completion handler whether or not e is null.
        loadingMore = false
    }

    // 刷新结束时调用（无论成功或失败）
    fun onRefreshError(e: Throwable?) {
        refreshing = false
    }

    var loadingMore: Boolean
        get() = loadingMoreState.value
        set(value) {
            loadingMoreState.value = value
        }

    var refreshing: Boolean
        get() = refreshingState.value
        set(value) {
            refreshingState.value = value
        }

    var hasMore: Boolean
        get() = hasMoreState.value
        set(value) {
            hasMoreState.value = value
        }

    var commissionRate: Double
        get() = commissionRateState.doubleValue
        set(value) {
            commissionRateState.doubleValue = value
        }

    var totalAmount: Double
        get() = totalAmountState.doubleValue
        set(value) {
            totalAmountState.doubleValue = value
        }

    var userId: Long
        get() = userIdState.longValue
        set(value) {
            userIdState.longValue = value
        }

    var statusFilter: Int
        get() = statusFilterState.intValue
        set(value) {
            statusFilterState.intValue = value
        }

    var pageNumber: Int
        get() = pageNumberState.intValue
        set(value) {
            pageNumberState.intValue = value
        }

    /**
     * Read-only here; the size can change only through pageSizeState.
     */
    val pageSize: Int
        get() = pageSizeState.intValue

    var errorMessage: Pair<String, CharSequence>
        get() = errorMessageState.value
        set(value) {
            errorMessageState.value = value
        }

    /**
     * ---------- 常量定义 ----------
     */
    object DateFormats {
        /**
         * Locale.ROOT keeps the output independent of the device locale.
         */
        val dateFormat = SimpleDateFormat(
            "yyyy年MM月dd日",
            Locale.ROOT
        )
        val dateTimeFormat =
            SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.ROOT)
    }

    /**
     * ---------- 业务方法 ----------
     */
    fun statusCode(): Int = when (statusFilter) {
        // Filters 1 and 2 pass through, 3 becomes -1, and 0 or any other value becomes 3.
        1 -> 1
        2 -> 2
        3 -> -1
        else -> 3
    }

    fun copyOrderNumber(order: DistributionGetOrderResponse) {
        ClipboardHelper.copyText(order.orderNumber)
        "订单号已复制到剪贴板".showToast()
    }

    fun openOrderDetail(order: DistributionGetOrderResponse) {
        // Navigates only when shopId is positive, passing it under the key "bundle.key.id";
        // otherwise nothing happens.
        order.shopId.takeIf { it.toLong() > 0 }?.let {
            MainActivity.instance
                .navigateTo(ViewIds.ORDER_DETAIL, bundleOf("bundle.key.id" to it))
        }
    }

    fun showInvalidReason(order: DistributionGetOrderResponse) {
        // Only reason codes 1 to 3 have messages; any other code returns early and leaves
        // errorMessage unchanged.
        val message = when (order.stateReason) {
            1 -> "分销佣金大于或等于订单项实付金额"
            2 -> "订单项售后成功"
            3 -> "分销佣金小于 0.01 元"
            else -> return
        }
        errorMessage = "订单失效" to message
    }

    /* ---------- 数据加载 ---------- */
    suspend fun onLaunch() {
        // Suspends until the statistics call returns, then copies three of its fields into the
        // screen state.
        val response = ServiceLocator.statisticsApi.getDistributorStatistics()
        commissionRate = response.data.totalOrderAmount
        totalAmount = response.data.addupAmount
        userId = response.data.totalOrderCount
    }
}
