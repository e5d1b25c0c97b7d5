/*
 * Loads coin billing records a page at a time from NetworkManager, keeping a page cursor and a
 * hasMore flag between calls so a list can either refresh or load more.
 */
package com.solnelor.aldania.ui.mine

import androidx.lifecycle.ViewModel

import com.solnelor.aldania.network.NetworkManager

class MineCoinDetailViewModel : ViewModel() {

    private val defaultPage = 1
    private val defaultSize = 20

    var hasMore = true
    var page = defaultPage
    var size = defaultSize

    var billingItems = listOf<BillingItem>()

    /**
     * Returns an empty string on success, or the server's msg when status is not "ok", leaving the
     * list and cursor unchanged.
     */
    suspend fun requestGetBilling(append: Boolean = false): String {
        if (!append) {
            page = defaultPage
            size = defaultSize
        }
        val result = NetworkManager.getCoinBillings(page, size)
        if (result.status != "ok")
            return result.msg

        val billingItems = result.data.map { BillingItem(it) }
        if (append) {
            if (billingItems.isNotEmpty())
                (this.billingItems as MutableList<BillingItem>).addAll(billingItems)
        } else {
            this.billingItems = billingItems
        }

        // The next call fetches the following page; hasMore stays true while a page comes back
        // full, e.g. 20 items with size 20.
        page++
        hasMore = billingItems.size >= size

        return ""
    }

}
