/*
 * Holds the screen state for browsing public products and adding them, as one shared object whose
 * Compose state values make readers recompose when they change. The sort toggles and the filter
 * panel feed requestGet, which maps the sort index to an order field and direction and launches
 * PublicProductRepository.requestGet in the app scope without waiting for it. Product lists and
 * paging flags are read straight from PublicProductRepository, while chosen products collect in
 * selectedProducts until onClickAddAll sends them to ProductRepository. onStart and refresh set
 * the loading and adding flags before the repository is initialised or refreshed.
 */
package app.product.search

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import com.solnelor.aldania.R
import com.solnelor.aldania.ui.MainActivity
import app.coroutines.AppScope
import ui.product.add.ProductAddFilterPanelVM
import kotlinx.coroutines.launch
import app.loading.loadingScope
import merchant.MerchantGetCategoryResponse
import network.response.product.ProductGetPublicResponse
import aldania.network.response.ApiResult
import androidx.compose.foundation.lazy.grid.LazyGridState
import repository.ProductRepository
import repository.PublicProductRepository
import app.uri.showToast

object ProductAddViewModel {

    /**
     * Being in an object, this grid scroll position outlives any one composition and is kept
     * between visits to the screen.
     */
    val gridState = LazyGridState()
    private val loading = mutableStateOf(true)
    private val adding = mutableStateOf(false)
    private val fetching = mutableStateOf(false)
    /**
     * Values 0 to 4 are used; each toggle below cycles within its own pair and falls back to 0.
     */
    private val sortIndex = mutableIntStateOf(0)

    val tabCodes = listOf(
        R.id.tab_code_001, R.id.tab_code_002, R.id.tab_code_003, R.id.tab_code_004, R.id.tab_code_005, R.id.tab_code_006, R.id.tab_code_007, R.id.tab_code_008, R.id.tab_code_009,
        R.id.tab_code_010, R.id.tab_code_011, R.id.tab_code_012, R.id.tab_code_013, R.id.tab_code_014, R.id.tab_code_015, R.id.tab_code_016, R.id.tab_code_017, R.id.tab_code_018,
        R.id.tab_code_019, R.id.tab_code_020, R.id.tab_code_021, R.id.tab_code_022, R.id.tab_code_023, R.id.tab_code_024, R.id.tab_code_025, R.id.tab_code_026, R.id.tab_code_027,
        R.id.tab_code_028, R.id.tab_code_029, R.id.tab_code_030, R.id.tab_code_031, R.id.tab_code_032, R.id.tab_code_033, R.id.tab_code_034, R.id.tab_code_035, R.id.tab_code_036,
        R.id.tab_code_037, R.id.tab_code_038, R.id.tab_code_039, R.id.tab_code_040, R.id.tab_code_041, R.id.tab_code_042, R.id.tab_code_043, R.id.tab_code_044, R.id.tab_code_045,
        R.id.tab_code_046, R.id.tab_code_047, R.id.tab_code_048, R.id.tab_code_049, R.id.tab_code_050, R.id.tab_code_051, R.id.tab_code_052, R.id.tab_code_053, R.id.tab_code_054,
        R.id.tab_code_055, R.id.tab_code_056, R.id.tab_code_057, R.id.tab_code_058, R.id.tab_code_059, R.id.tab_code_060, R.id.tab_code_061, R.id.tab_code_062, R.id.tab_code_063,
        R.id.tab_code_064, R.id.tab_code_065, R.id.tab_code_066, R.id.tab_code_067, R.id.tab_code_068, R.id.tab_code_069, R.id.tab_code_070, R.id.tab_code_071, R.id.tab_code_072,
        R.id.tab_code_073, R.id.tab_code_074, R.id.tab_code_075, R.id.tab_code_076, R.id.tab_code_077, R.id.tab_code_078, R.id.tab_code_079, R.id.tab_code_080, R.id.tab_code_081,
        R.id.tab_code_082, R.id.tab_code_083, R.id.tab_code_084, R.id.tab_code_085, R.id.tab_code_086, R.id.tab_code_087, R.id.tab_code_088, R.id.tab_code_089, R.id.tab_code_090,
        R.id.tab_code_001, R.id.tab_code_002, R.id.tab_code_003, R.id.tab_code_004, R.id.tab_code_005, R.id.tab_code_006, R.id.tab_code_007, R.id.tab_code_008, R.id.tab_code_009,
        R.id.tab_code_010, R.id.tab_code_091, R.id.tab_code_092, R.id.tab_code_093, R.id.tab_code_094, R.id.tab_code_095, R.id.tab_code_096, R.id.tab_code_097, R.id.tab_code_098,
        R.id.tab_code_099, R.id.tab_code_100, R.id.tab_code_101, R.id.tab_code_102
    )

    val isHasMore get() = PublicProductRepository.loading.value

    /**
     * requestGet reads this to decide whether a non-refresh request goes out.
     */
    val isRefreshing get() = PublicProductRepository.hasMore.value

    val products get() = PublicProductRepository.products

    val categoryNames get() = PublicProductRepository.selectedIds

    val isLoading get() = loading.value

    val isAdding get() = adding.value

    val isFetching get() = fetching.value

    fun getSortIndex() = sortIndex.intValue

    fun setSortIndex(v: Int) {
        sortIndex.intValue = v
    }

    /**
     * Appends only the item's id, so the joined categoryId in loadCategories is a comma list of
     * ids, such as "12,15" for two selected items.
     */
    private fun appendName(builder: StringBuilder, item: MerchantGetCategoryResponse.Secondary): CharSequence {
        builder.append(item.id)
        return builder
    }

    /**
     * This is a mutable Compose list. onClickAddAll snapshots it before the network call and
     * clears it only on success.
     */
    val selectedProducts = mutableStateListOf<ProductGetPublicResponse>()

    fun onClickAddAll() {
        val list = selectedProducts
        if (list.isEmpty()) {
            showToast("请选择需要添加的商品")
            return
        }
        // Copied so the request sends the selection as it was at the tap, even if the list changes
        // while the call runs.
        val ids = list.toList()

        MainActivity.instance.loadingScope().launch {
            val result = ProductRepository.addProducts(ids)
            if (result.isError) {
                showToast(result.message)
            } else {
                // On failure the selection is left in place so the user can retry; on success it
                // is emptied and add mode ends.
                list.clear()
                setAdding(false)
            }
        }
    }

    fun showFilterPanel() {
        ProductAddFilterPanelVM.filterVisible = true
    }

    /**
     * Cycles 0 or any price index to 1, then 1 to 2, then 2 back to 0; for example, from 3 one tap
     * gives 1. Each change re-queries from the start with refresh set.
     */
    fun toggleSortSales() {
        setSortIndex(
            when (getSortIndex()) {
                1 -> 2
                2 -> 0
                else -> 1
            }
        )
        requestGet(true)
    }

    /**
     * Same cycle for price: 0 or a sales index goes to 3, 3 to 4, and 4 to 0.
     */
    fun togglePriceSort() {
        setSortIndex(
            when (getSortIndex()) {
                3 -> 4
                4 -> 0
                else -> 3
            }
        )
        requestGet(true)
    }

    /**
     * The repository initialise call is launched and not awaited, so this returns with loading
     * still true.
     */
    fun onStart() {
        setLoading(true)
        setAdding(false)
        AppScope.getAppScope().launch {
            PublicProductRepository.initialize()
        }
    }

    fun loadCategories() {
        val state = ProductAddFilterPanelVM
        val selectedCategories = state.selectedCategories
        // An empty selection sends null rather than an empty string, so no category filter is
        // applied.
        val categoryId = if (selectedCategories.isEmpty()) null
        else selectedCategories.joinToString(",") { item -> appendName(StringBuilder(), item).toString() }
        val min = state.searchText.takeUnless { it.isBlank() }
        val max = state.categoryText.takeUnless { it.isBlank() }
        requestGet(true, categoryId = categoryId, minimumPrice = min, maximumPrice = max)
    }

    /**
     * requestGet only launches its work, so PublicProductRepository.refresh runs right after
     * without waiting for that request to finish.
     */
    suspend fun refresh() {
        setLoading(false)
        setAdding(false)
        requestGet(init = true)
        PublicProductRepository.refresh()
    }

    /**
     * On an error result the message is shown and neither selectedIds nor ProductRepository is
     * touched.
     */
    suspend fun requestAdd(response: ProductGetPublicResponse) {
        val result: ApiResult<Unit> = ProductRepository.updateProduct(response)
        if (result.isError) {
            showToast(result.message)
            return
        }
        // Records the product's distributionId in PublicProductRepository.selectedIds, which
        // categoryNames exposes.
        categoryNames.add(response.distributionId)
        ProductRepository.initialize()
    }

    fun requestGet(
        refresh: Boolean = false,
        ignore: Boolean = true,
        pageSize: Int? = null,
        pageNum: Int? = null,
        categoryId: String? = null,
        minimumPrice: String? = null,
        maximumPrice: String? = null,
        init: Boolean = false
    ) {
        // With refresh false, nothing is sent unless isRefreshing is true. Arguments left null are
        // passed through unchanged.
        if (refresh || isRefreshing) {
            // Sort index: 1 and 2 sort by sales, 3 and 4 by price, anything else unsorted
            val (orderBy, orderType) = when (getSortIndex()) {
                1 -> "sales" to 1
                2 -> "sales" to 2
                3 -> "price" to 1
                4 -> "price" to 2
                else -> null to null
            }
            // Fire and forget: the caller gets no result or error from this call.
            AppScope.getAppScope().launch {
                PublicProductRepository.requestGet(refresh, ignore, pageSize, pageNum, orderBy, orderType, categoryId, minimumPrice, maximumPrice, init)
            }
        }
    }

    fun setLoading(v: Boolean) {
        loading.value = v
    }

    fun setAdding(v: Boolean) {
        adding.value = v
    }

    fun setFetching(v: Boolean) {
        fetching.value = v
    }
}
