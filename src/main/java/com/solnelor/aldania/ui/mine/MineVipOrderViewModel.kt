/*
 * Keeps a paged list of orders: each requestGetOrders call fetches page and size from API.finance
 * and, only on an "ok" status, replaces or extends orders and updates ordersInit and hasMore.
 */
package com.solnelor.aldania.ui.mine

import androidx.lifecycle.ViewModel
import com.solnelor.aldania.bean.GetOrderResponse
import com.solnelor.aldania.common.network.bean.CommonResponse
import com.solnelor.aldania.network.API

class MineVipOrderViewModel : ViewModel() {
    private val DEFAULT_PAGE = 1
    private val DEFAULT_SIZE = 20

    var ordersInit: Boolean = false

    var page: Int = DEFAULT_PAGE
    var size: Int = DEFAULT_SIZE
    var hasMore: Boolean = true

    /**
     * 订单列表
     */
    val orders = mutableListOf<GetOrderResponse>()
    suspend fun requestGetOrders(append: Boolean = false): CommonResponse<List<GetOrderResponse>> {
        // A non-append call resets paging to page 1 with 20 items.
        if (!append) {
            page = DEFAULT_PAGE
            size = DEFAULT_SIZE
        }

        val response = API.finance.getOrders(page, size)
        if (response.status == "ok") {
            ordersInit = true

            // 更新分页
            if (append) {
                page++
            } else {
                orders.clear()
            }
            orders.addAll(response.data)
            // A page shorter than size, e.g. 12 of 20, ends paging; a full page keeps hasMore
            // true.
            hasMore = if (response.data.size < size)
                false
            else
                true
        }

        return response
    }
}
