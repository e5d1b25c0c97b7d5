/*
 * Keeps a paged list of the user's marketing contents for one scene, wrapped as list items, and
 * deletes the checked ones. A call without append restarts at page 1 and replaces the list. A call
 * with append fetches the next page and adds it to the end.
 */
package com.solnelor.aldania.ui.marketing.content

import androidx.lifecycle.ViewModel
import com.solnelor.aldania.common.network.bean.CommonResponse
import com.solnelor.aldania.network.API
import com.solnelor.aldania.network.response.marketing.MarketingContent
import com.solnelor.aldania.ui.marketing.bean.MarketingContentItem

class MarketingContentMineViewModel : ViewModel() {
    private val defaultPage = 1
    private val defaultSize = 10
    private var page = defaultPage
    private var size = defaultSize

    var more = true

    var scene = -1

    var mines = mutableListOf<MarketingContentItem>()
    suspend fun requestGetContents(append: Boolean = false): CommonResponse<List<MarketingContent>> {
        if (!append) {
            page = defaultPage
            size = defaultSize
        }
        // The page number only advances after an ok response, so a failed append can be retried
        // for the same page.
        val response = API.marketing.getContents(scene, if (append) page + 1 else page, size)
        if (response.status != "ok") return response
        if (append) {
            page += 1
        } else {
            mines.clear()
        }
        mines += response.data.map { MarketingContentItem(it) }
        // A short page, for example 7 rows when size is 10, sets more to false.
        more = response.data.size.takeIf { it >= size } != null
        return response
    }

    suspend fun requestDeleteContent(): CommonResponse<Unit> {
        val selected = mines.filter { it.checked }
        val response = API.marketing.deleteContent(selected.map { it.content.id })
        if (response.status == "ok") {
            selected.forEach { mines.remove(it) }
        }
        return response
    }
}
