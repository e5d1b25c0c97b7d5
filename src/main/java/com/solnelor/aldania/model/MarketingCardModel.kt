/*
 * Pages through the user's marketing cards from API.marketing and keeps the accumulated list in a
 * shared singleton. A non-append request resets to page 1 and replaces cards, while an append
 * request fetches the next page and adds to cards. more tells whether another page may exist, and
 * signOut resets every field.
 */
package com.solnelor.aldania.model

import com.solnelor.aldania.common.network.bean.CommonResponse
import com.solnelor.aldania.network.API
import com.solnelor.aldania.network.response.marketing.MarketingCard

object MarketingCardModel {

    private const val DEFAULT_PAGE = 1

    private const val DEFAULT_SIZE = 10

    var init = false
        private set

    private var page = DEFAULT_PAGE

    private var size = DEFAULT_SIZE

    val cards: MutableList<MarketingCard> = mutableListOf()

    var more: Boolean = true
        private set

    fun signOut() {
        page = DEFAULT_PAGE
        size = DEFAULT_SIZE
        init = false
        cards.clear()
        more = true
    }

    suspend fun requestGetMineCards(append: Boolean = false): CommonResponse<List<MarketingCard>> {
        if (!append) {
            page = DEFAULT_PAGE
            size = DEFAULT_SIZE
        }
        // For example, after page 1 has loaded, an append asks for page 2. page becomes 2 only
        // after an ok response, so a failed append retries the same page.
        val result = API.marketing.getCards(if (append) page + 1 else page, size)
        if (result.status != "ok") return result
        init = true
        if (append) page++ else cards.clear()
        cards.addAll(result.data)
        // A full page, such as 10 items of 10, leaves more true. Seven items set it false.
        more = result.data.size >= size
        return result
    }

}
