/*
 * Product repository with no data and the starting delegate of ProductRepository's companion.
 * Listing yields an empty list, and every add, update and remove call reports success without
 * keeping anything, so products stays empty afterwards. initialize only defers to the interface's
 * default.
 */
package repository

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import aldania.network.response.ApiResult
import network.response.product.Product

object EmptyProductRepository : ProductRepository {

    override suspend fun initialize() {
        super.initialize()
    }

    override val products: List<Product>
        get() = emptyList()

    /**
     * All paging and sort arguments are ignored, and refresh or init calls give the same result.
     */
    override suspend fun requestGet(
        refresh: Boolean, ignore: Boolean, pageSize: Int?,
        pageNum: Int?, sortType: String?, orderType: Int?, init: Boolean
    ): ApiResult<List<Product>> {
        return ApiResult.success(emptyList())
    }

    override suspend fun removeProduct(product: Product): ApiResult<Unit> {
        return ApiResult.success(Unit)
    }

    override suspend fun updateProduct(product: Product): ApiResult<Unit> {
        return ApiResult.success(Unit)
    }

    override suspend fun removeProducts(products: List<Product>): ApiResult<Unit> {
        return ApiResult.success(Unit)
    }

    override suspend fun addProduct(product: Product): ApiResult<Unit> {
        return ApiResult.success(Unit)
    }

    override suspend fun addProducts(products: List<Product>): ApiResult<Unit> {
        return ApiResult.success(Unit)
    }

    /**
     * These are not part of the interface and requestGet does not read them; the loading and
     * refreshing flags start false and stay false.
     */
    val pageSizeState = mutableIntStateOf(10)
    val pageNumState = mutableIntStateOf(0)

    override val refreshingState: MutableState<Boolean> = mutableStateOf(false)

    override val loadingState: MutableState<Boolean> = mutableStateOf(false)
}
