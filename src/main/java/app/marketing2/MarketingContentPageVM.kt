/*
 * Loads marketing scenes through the repository delegate and republishes them as a Compose
 * snapshot list, pairing each scene response with one SceneItem per category.
 */
package app.marketing2

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import network.response.marketing.GetMarketingContentSceneResponse
import repository.ItemListRepository

object MarketingContentPageVM {
    val scenes: SnapshotStateList<Pair<GetMarketingContentSceneResponse, List<SceneItem>>> = mutableStateListOf()

    suspend fun requestGetScenes(
        refresh: Boolean = false,
        ignore: Boolean = false
    ) {
        val marketingService = ItemListRepository.Delegate
        marketingService.requestList(refresh, ignore)

        // Clearing only after requestList returns means a request that throws leaves the previous
        // scenes in place.
        scenes.clear()

        for (scene in marketingService.items) {
            // A scene with no categories still gets an entry, paired with an empty list.
            val sceneItems: List<SceneItem> =
                if (scene.categories.isEmpty()) {
                    emptyList()
                } else {
                    scene.categories.map { category ->
                        SceneItem(scene.sceneId, category)
                    }
                }
            scenes.add(
                Pair(
                    first = scene,
                    second = sceneItems
                )
            )
        }
    }
}
