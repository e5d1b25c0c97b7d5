/*
 * Holds the state for a product search-and-add screen in one shared object, as Compose state that
 * UI reading it can observe. onClickSearch and the two sorter handlers check their input, then
 * launch requestGet on the app scope. requestGet pages searchPublicProduct results into products
 * and fills searchResults from the response's recommend list. Refreshes reset the paging fields
 * pageSize, pageIndex and hasMore, and each successful append advances them. requestAdd and
 * onClickAddAll send chosen products to ProductRepository, and reset clears the search for a fresh
 * visit.
 */
package com.solnelor.aldania.ui.compose.ui.product

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.mutableStateSetOf
import androidx.compose.runtime.setValue
import app.coroutines.AppScope
import app.loading.loadingScope
import app.network.ServiceLocator
import androidx.compose.foundation.layout.PaddingValues
import app.uri.showToast
import com.solnelor.aldania.ui.MainActivity
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import network.response.product.ProductGetPublicResponse
import repository.ProductRepository
import repository.PublicProductRepository

object ProductAddSearchScreenVM {
    val defaultPadding = PaddingValues()
    /**
     * Being a set, selecting the same product twice keeps one entry; onClickAddAll copies it with
     * toList before launching.
     */
    val selectedProducts = mutableStateSetOf<ProductGetPublicResponse>()
    val products = mutableStateListOf<ProductGetPublicResponse>()
    val searchResults = mutableStateListOf<ProductGetPublicResponse>()
    /**
     * Reads through to the repository's selectedIds on each access, so requestAdd adds to that
     * collection directly.
     */
    val categories get() = PublicProductRepository.selectedIds
    var isLoading by mutableStateOf(true)
    var isRefreshing by mutableStateOf(false)
    var isAppending by mutableStateOf(false)
    var sortIndex by mutableIntStateOf(0)
    var inputKeyword by mutableStateOf("")
    var searchKeyword by mutableStateOf("")
    var isSearching by mutableStateOf(false)
    var hasMore by mutableStateOf(true)
    var pageSize by mutableIntStateOf(10)
    var pageIndex by mutableIntStateOf(1)
    private var searchJob: Job? = null
    fun onInputChanged(input: String) {
        inputKeyword = input
    }
    suspend fun loadInitialData() {
        isLoading = false
        isRefreshing = false
        PublicProductRepository.refresh()
    }
    /**
     * On error only the toast is shown; the distributionId is recorded and the repository
     * reinitialized only after a successful update.
     */
    suspend fun requestAdd(product: ProductGetPublicResponse) {
        val response = ProductRepository.updateProduct(product)
        if (response.isError) {
            showToast(response.errorMessage)
            return
        }
        categories.add(product.distributionId)
        ProductRepository.initialize()
    }
    suspend fun requestGet(isRefresh: Boolean = false) {
        // Nothing is fetched until a keyword is set; appends stop once hasMore is false, while
        // refreshes ignore it.
        if (searchKeyword.isBlank()) return
        if (!isRefresh && !hasMore) return
        // Sort field and order sent to the server for the current sort index
        val sort = when (sortIndex) {
            1 -> "sales" to 1
            2 -> "sales" to 2
            3 -> "price" to 1
            4 -> "price" to 2
            else -> null to null
        }
        // A refresh restarts at page 1 with size 10; an append asks for the next page, e.g. page 3
        // after pages 1 and 2.
        val newPageSize = if (isRefresh) 10 else pageSize
        val newPageIndex = if (isRefresh) 1 else (pageIndex + 1)
        val response = ServiceLocator.getProductApi()
            .searchPublicProduct(
                searchKeyword,
                newPageSize,
                newPageIndex,
                sort.first,
                sort.second
            )
        if (response.isError) {
            showToast(response.errorMessage)
            return
        }
        // Paging state is committed only after a successful response, so a failed append can be
        // repeated for the same page.
        pageSize = newPageSize
        pageIndex = newPageIndex
        // A full page implies more may follow: with size 10, receiving 10 results keeps hasMore
        // true, receiving 7 sets it false.
        hasMore = response.data.result.size >= newPageSize
        // Lists are cleared only once new data has arrived, so old results stay shown during a
        // refresh.
        if (isRefresh) {
            products.clear()
            searchResults.clear()
        }
        products += response.data.result
        searchResults += response.data.recommend
    }
    fun onClickAddAll() {
        if (selectedProducts.isEmpty()) {
            showToast("请选择需要添加的商品")
            return
        }
        val list = selectedProducts.toList()
        MainActivity.instance.loadingScope().launch {
            val response = ProductRepository.addProducts(list)
            if (response.isError) {
                showToast(response.errorMessage)
                return@launch
            }
            selectedProducts.clear()
            isRefreshing = false
        }
    }
    fun onClickSearch() {
        val newKeyword = inputKeyword.trim()
        // After trimming, the keyword must be 1 to 16 characters; blank input trims to length 0
        // and is rejected.
        if (newKeyword.length !in 1..16) {
            showToast("请输入您要搜索的商品名称，支持 1 到 16 个字")
            return
        }
        searchKeyword = newKeyword
        // A search still running for an earlier keyword is cancelled and replaced by this one.
        searchJob?.cancel()
        isSearching = true
        pageSize = 10
        pageIndex = 1
        hasMore = true
        val job = AppScope.getAppScope().launch {
            requestGet(true)
        }
        searchJob = job
        // The identity check keeps a cancelled older job's completion from clearing isSearching
        // while the newer search still runs.
        job.invokeOnCompletion {
            if (searchJob === job) isSearching = false
        }
    }
    fun onClickSalesSorter() {
        // Cycles 1 → 2 → 0; any other index, including a price sort, switches to 1.
        sortIndex = when (sortIndex) {
            1 -> 2
            2 -> 0
            else -> 1
        }
        // The new index is kept even when no request runs, so the next search uses it.
        if (searchKeyword.isBlank() || isSearching) return
        isSearching = true
        AppScope.getAppScope().launch {
            requestGet(true)
        }.invokeOnCompletion {
            isSearching = false
        }
    }
    fun onClickPriceSorter() {
        // Cycles 3 → 4 → 0; any other index, including a sales sort, switches to 3.
        sortIndex = when (sortIndex) {
            3 -> 4
            4 -> 0
            else -> 3
        }
        if (searchKeyword.isBlank() || isSearching) return
        isSearching = true
        AppScope.getAppScope().launch {
            requestGet(true)
        }.invokeOnCompletion {
            isSearching = false
        }
    }
    /**
     * Leaves hasMore and selectedProducts unchanged.
     */
    fun reset() {
        isLoading = true
        isRefreshing = false
        sortIndex = 0
        inputKeyword = ""
        searchKeyword = ""
        products.clear()
        searchResults.clear()
        pageSize = 10
        pageIndex = 1
    }
}
