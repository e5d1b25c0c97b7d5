/*
 * Pages through the user's posters from the marketing API, keeping the posters so far, the next
 * page number and whether more pages remain. A call without append restarts at page 1 and replaces
 * the list. A call with append fetches the next page and adds it. A failed response changes no
 * state.
 */
package com.solnelor.aldania.model

import com.solnelor.aldania.common.network.bean.CommonResponse
import com.solnelor.aldania.network.API
import com.solnelor.aldania.network.response.marketing.MarketingPoster

object MarketingPosterModel {
    private const val DEFAULT_PAGE = 1
    private const val DEFAULT_SIZE = 10

    var init = false
        private set
    private var page = DEFAULT_PAGE
    private var size = DEFAULT_SIZE
    val posters = mutableListOf<MarketingPoster>()
    var more = true
        private set

    fun signOut() {
        page = DEFAULT_PAGE
        size = DEFAULT_SIZE
        init = false
        posters.clear()
        more = true
    }

    suspend fun requestGetMinePosters(append: Boolean = false): CommonResponse<List<MarketingPoster>> {
        if (!append) {
            page = DEFAULT_PAGE
            size = DEFAULT_SIZE
        }
        val response = API.marketing.getPosters(page, size)
        if (response.status != "ok") return response

        init = true
        if (!append) posters.clear()
        // Page only advances after a success, so a failed append retries the same page.
        page++
        posters.addAll(response.data)
        // A short page ends paging: 7 posters with size 10 sets more to false.
        more = if (response.data.size < size) false else true
        return response
    }
}
