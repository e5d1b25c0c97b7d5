/*
 * Keeps a paged, locally cached list of the user's content for one category and deletes the
 * checked entries. A non-append load resets paging and replaces the list, and an append load adds
 * the next page.
 */
package app.marketing.content

import androidx.lifecycle.ViewModel
import app.network.ServiceLocator
import app.ui.model.ContentItem
import aldania.network.response.ApiResult
import marketing.extend.MarketingContent

class MarketingContentMineViewModel : ViewModel() {
    private val firstPage = 1
    private val defaultPageSize = 10

    private var page: Int = firstPage
    private var pageSize: Int = defaultPageSize
    var hasMore = true
        private set

    var categoryId: Int = -1

    val items = mutableListOf<ContentItem>()

    /**
     * Sends the ids of every checked item, even if none are checked. The items are removed from
     * the local list only after the API reports success.
     */
    suspend fun requestDeleteContent(): ApiResult<Unit> {
        val deleteItems = items.filter { it.checked }
        val deleteIds = deleteItems.map { it.content.id }.toMutableList()
        val res = ServiceLocator.marketingApi.deleteContent(deleteIds)
        if (res.isSuccess) {
            deleteItems.forEach { items.remove(it) }
        }
        return res
    }

    suspend fun requestGetContents(append: Boolean): ApiResult<List<MarketingContent>> {
        if (!append) {
            page = firstPage
            pageSize = defaultPageSize
        }
        // An append asks for page + 1 but only advances page after success, so a failed append
        // retries the same page.
        val res = ServiceLocator.marketingApi.getContents(categoryId, if (append) page + 1 else page, pageSize)
        if (res.isError) return res
        // The list is cleared only after a successful response, so on error the old items stay
        // visible.
        if (append) page++ else items.clear()
        res.data.forEach { items.add(ContentItem(it)) }
        // With pageSize 10, a page of 10 gives true and a page of 7 gives false.
        hasMore = res.data.size >= pageSize
        return res
    }

}
