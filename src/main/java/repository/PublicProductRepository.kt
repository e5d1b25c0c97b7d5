/*
 * Declares the public product contract: a paged product list, the set of selected product ids, and
 * loading and hasMore flags. Its companion forwards every member to the repository currently held
 * in lazyRepository. The companion also adds refresh, which reloads the first page and then the
 * selected ids. Both are suspend calls, so the first finishes before the second starts.
 */
package repository

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import network.response.product.ProductGetPublicResponse

interface PublicProductRepository : BaseRepository {
    val products: List<ProductGetPublicResponse>
    val selectedIds: MutableList<String>
    val loading: State<Boolean>
    val hasMore: State<Boolean>

    suspend fun requestGet(
        refresh: Boolean, ignore: Boolean,
        pageSize: Int?,
        pageNum: Int?,
        sortType: String?,
        orderType: Int?,
        categoryId: String?,
        minimumPrice: String?,
        maximumPrice: String?,
        init: Boolean
    )

    suspend fun requestGetSelected()

    companion object : PublicProductRepository {
        val DEFAULT: Companion get() = this

        /** Reloads the first page and the selected ids. */
        suspend fun refresh() {
            // refresh=true targets page 1 and replaces the list. With PublicProductRepositoryImpl,
            // ignore=true means a failed response leaves the current products untouched. pageSize
            // is null, so the stored page size is used.
            requestGet(true, true, null, null, null, null, null, null, null, false)
            requestGetSelected()
        }

        // Held as snapshot state, so readers of the forwarding getters pick up the new delegate
        // after a swap.
        val lazyRepository: MutableState<PublicProductRepository> = mutableStateOf(LoggedOutUserRepository)

        override val products: List<ProductGetPublicResponse> get() = lazyRepository.value.products
        override val selectedIds: MutableList<String> get() = lazyRepository.value.selectedIds
        override val loading: State<Boolean> get() = lazyRepository.value.loading
        override val hasMore: State<Boolean> get() = lazyRepository.value.hasMore

        override suspend fun requestGetSelected() =
            lazyRepository.value.requestGetSelected()

        override suspend fun requestGet(
            refresh: Boolean,
            ignore: Boolean,
            pageSize: Int?,
            pageNum: Int?,
            sortType: String?,
            orderType: Int?,
            categoryId: String?,
            minimumPrice: String?,
            maximumPrice: String?,
            init: Boolean
        ) = lazyRepository.value.requestGet(
            refresh,
            ignore,
            pageSize,
            pageNum,
            sortType,
            orderType,
            categoryId,
            minimumPrice,
            maximumPrice,
            init
        )

        override suspend fun initialize() = lazyRepository.value.initialize()
    }
}
