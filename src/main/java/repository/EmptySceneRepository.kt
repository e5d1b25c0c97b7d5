/*
 * Scene list repository that is always empty: items returns a fixed empty list, and requestList
 * succeeds with an empty list whatever refresh and ignore are.
 */
package repository

import aldania.network.response.ApiResult
import network.response.marketing.GetMarketingContentSceneResponse

object EmptySceneRepository : ItemListRepository {

    override val items: List<GetMarketingContentSceneResponse>
        get() = scenes

    override suspend fun requestList(
        refresh: Boolean,
        ignore: Boolean
    ): ApiResult<List<GetMarketingContentSceneResponse>> {
        return ApiResult.success(emptyList())
    }

    private val scenes = emptyList<GetMarketingContentSceneResponse>()
}
