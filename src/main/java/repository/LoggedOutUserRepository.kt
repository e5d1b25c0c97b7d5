/*
 * Public product repository for when no user is logged in. Both request methods only show a
 * please-log-in toast and leave every list and flag untouched. As a result, products and
 * selectedIds stay empty and loading and hasMore stay false.
 */
package repository

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.uri.showToast
import network.response.product.ProductGetPublicResponse

/**
 * 未登录状态下的公开商品仓库
 */
object LoggedOutUserRepository : PublicProductRepository {

    override suspend fun initialize() {
        super.initialize()
    }

    override val products: SnapshotStateList<ProductGetPublicResponse>
        get() = accountState
    override val selectedIds: SnapshotStateList<String>
        get() = tokenState
    override val loading: MutableState<Boolean>
        get() = loadingState
    /**
     * hasMore reads refreshingState, which starts false, so a paging UI sees no further pages.
     */
    override val hasMore: MutableState<Boolean>
        get() = refreshingState

    override suspend fun requestGetSelected() {
        "当前用户未登录，请登录后再试".showToast()
    }

    /**
     * Every filter and paging argument is ignored and nothing is returned, so callers learn of the
     * refusal only through the toast.
     */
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
    ) {
        "当前用户未登录，请登录后再试".showToast()
    }

    private val accountState = mutableStateListOf<ProductGetPublicResponse>()
    private val tokenState = mutableStateListOf<String>()
    /**
     * The page fields start at size 10 and page 0; they are neither exposed nor changed here.
     */
    private val pageSizeState: MutableIntState = mutableIntStateOf(10)
    private val pageNumState: MutableIntState = mutableIntStateOf(0)
    private val refreshingState = mutableStateOf(false)
    private val loadingState = mutableStateOf(false)
}
