/*
 * Defines a repository for marketing scene lists, plus a Delegate that holds the current
 * implementation in a Compose MutableState, starting with EmptySceneRepository. DEFAULT is that
 * Delegate, so callers going through DEFAULT reach whichever repository delegateState holds when
 * the call is made.
 */
package repository

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import aldania.network.response.ApiResult
import network.response.marketing.GetMarketingContentSceneResponse

interface ItemListRepository : BaseRepository {
    val items: List<GetMarketingContentSceneResponse>
    suspend fun requestList(
        refresh: Boolean,
        ignore: Boolean
    ): ApiResult<List<GetMarketingContentSceneResponse>>

    companion object {
        val DEFAULT = Delegate
    }

    object Delegate : ItemListRepository {
        /**
         * Assigning a new repository here redirects every later requestList call and items read
         * without replacing DEFAULT.
         */
        val delegateState: MutableState<ItemListRepository> = mutableStateOf(EmptySceneRepository)

        override suspend fun requestList(
            refresh: Boolean,
            ignore: Boolean
        ): ApiResult<List<GetMarketingContentSceneResponse>> {
            // Passes both flags on unchanged.
            return delegateState.value.requestList(refresh, ignore)
        }

        override val items: List<GetMarketingContentSceneResponse>
            get() = delegateState.value.items
    }

}
