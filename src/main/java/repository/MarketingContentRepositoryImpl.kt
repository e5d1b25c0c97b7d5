package repository

import app.network.ServiceLocator
import aldania.network.response.ApiResult
import network.response.marketing.GetMarketingContentSceneResponse

class MarketingContentRepositoryImpl : ItemListRepository {

    private val scenes = ArrayList<GetMarketingContentSceneResponse>()

    override val items: List<GetMarketingContentSceneResponse>
        get() = scenes

    override suspend fun requestList(
        refresh: Boolean,
        ignore: Boolean
    ): ApiResult<List<GetMarketingContentSceneResponse>> {
        // Once a fetch has been accepted, later calls return the cached scenes with no network
        // request until refresh is true.
        if (loaded && !refresh) {
            return ApiResult("ok", "已加载成功", items)
        }
        val response = ServiceLocator.getMarketingApi().getContentScenes()
        // If ignore is false, even a failed result replaces the cache, but only a success marks
        // it loaded. If ignore is true, a failure keeps the previous scenes.
        if (response.isSuccess || !ignore) {
            this.loaded = response.isSuccess
            scenes.clear()
            // Each scene's categories are re-sorted by categoryId before caching, so items always
            // holds sorted categories.
            response.data.forEach { scene ->
                scene.categories = scene.categories.sortedWith(SceneOrderComparator())
            }
            scenes.addAll(response.data)
        }
        return response
    }

    var loaded = false

    /**
     * 按分类 ID 排序
     */
    class SceneOrderComparator : Comparator<GetMarketingContentSceneResponse.Category> {
        override fun compare(
            category1: GetMarketingContentSceneResponse.Category,
            category2: GetMarketingContentSceneResponse.Category
        ): Int {
            // Sorts ascending by categoryId. Equal ids compare as 0, and sortedWith is stable, so
            // those keep their server order.
            return compareValues(
                category1.categoryId,
                category2.categoryId
            )
        }

    }

}
