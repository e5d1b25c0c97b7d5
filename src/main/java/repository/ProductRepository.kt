/*
 * Declares the product repository contract: a paged product list with observable loading and
 * has-more flags, plus add, update and remove operations. Its companion object implements the same
 * interface and forwards every member, including initialize, to the repository held in
 * delegateState, which starts as EmptyProductRepository. Callers use the companion or instance, so
 * the concrete repository can be swapped at runtime by assigning delegateState.value without
 * changing any call site.
 */
package repository

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import aldania.network.response.ApiResult
import network.response.product.Product

/**
 * 商品信息仓库接口
 */
interface ProductRepository : BaseRepository {

    /**
     * 商品列表
     */
    val products: List<Product>

    /**
     * 获取数据加载状态
     */
    val loadingState: State<Boolean>

    /**
     * 是否还有下一页
     */
    val refreshingState: State<Boolean>

    /**
     * 分页获取商品列表
     */
    suspend fun requestGet(
        refresh: Boolean = false, ignore: Boolean = true,
        pageSize: Int? = null, pageNum: Int? = null,
        sortType: String? = null, orderType: Int? = null, init: Boolean = false
    ): ApiResult<List<Product>>

    /**
     * 移除商品
     */
    suspend fun removeProduct(product: Product): ApiResult<Unit>

    /**
     * 更新商品
     */
    suspend fun updateProduct(product: Product): ApiResult<Unit>

    /**
     * 从列表中移除商品
     */
    suspend fun removeProducts(products: List<Product>): ApiResult<Unit>

    /**
     * 从列表中添加商品
     */
    suspend fun addProduct(product: Product): ApiResult<Unit>

    /**
     * 从列表中添加商品
     */
    suspend fun addProducts(products: List<Product>): ApiResult<Unit>

    /**
     * Because the companion is itself a ProductRepository, both ProductRepository and
     * ProductRepository.instance can be passed wherever the interface is expected.
     */
    companion object : ProductRepository {
        val instance: Companion get() = this

        // Kept in Compose state, so any composition that reads products or the flags through the
        // companion recomposes when another repository is assigned.
        private val delegate = mutableStateOf<ProductRepository>(EmptyProductRepository)
        val delegateState: MutableState<ProductRepository>
            get() = delegate

        override suspend fun initialize() {
            delegate.value.initialize()
        }

        // Each getter reads the current delegate on every access, so no value from an earlier
        // delegate is kept.
        override val products: List<Product>
            get() = delegate.value.products
        override val loadingState: State<Boolean>
            get() = delegate.value.loadingState

        override val refreshingState: State<Boolean>
            get() = delegate.value.refreshingState

        // Arguments pass through unchanged; when the call is made on the companion, default values
        // come from the interface declaration.
        override suspend fun requestGet(
            refresh: Boolean, ignore: Boolean,
            pageSize: Int?, pageNum: Int?,
            sortType: String?, orderType: Int?,
            init: Boolean
        ): ApiResult<List<Product>> {
            return delegate.value.requestGet(
                refresh, ignore, pageSize, pageNum, sortType, orderType, init
            )
        }

        // Each write goes to whichever delegate is current at call time; with the initial empty
        // delegate, it succeeds and changes nothing.
        override suspend fun removeProduct(product: Product): ApiResult<Unit> {
            return delegate.value.removeProduct(product)
        }

        override suspend fun updateProduct(product: Product): ApiResult<Unit> {
            return delegate.value.updateProduct(product)
        }

        override suspend fun removeProducts(products: List<Product>): ApiResult<Unit> {
            return delegate.value.removeProducts(products)
        }

        override suspend fun addProduct(product: Product): ApiResult<Unit> {
            return delegate.value.addProduct(product)
        }

        override suspend fun addProducts(products: List<Product>): ApiResult<Unit> {
            return delegate.value.addProducts(products)
        }
    }
}
