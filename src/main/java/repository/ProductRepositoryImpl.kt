/*
 * Keeps one observable, paged list of the current account's products and picks the server
 * endpoints for list, add, remove and edit calls from the profile's role type. requestGet is the
 * core: it loads a page into products, tracks page number, page size, whether more pages exist and
 * whether a load is running. The add, remove and update methods call the role-matched API and then
 * either reload page 1 through requestGet(true) or drop the item from products locally. All
 * methods read the role from ProfileRepository.DEFAULT at call time, so the same instance follows
 * role changes.
 */
package repository

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import logging.Logger
import app.network.ServiceLocator
import network.response.product.Product
import network.response.product.ProductGetDistributorResponse
import network.response.product.ProductGetMerchantResponse
import network.response.product.ProductGetPublicResponse
import network.response.product.ProductGetSelfResponse
import response.UserProfile
import aldania.network.response.ApiResult
import app.uri.showToast
import kotlin.coroutines.cancellation.CancellationException

/**
 * Role-based product store; UI code observes products, loadingState and refreshingState as Compose
 * state.
 */
class ProductRepositoryImpl : ProductRepository {

    /**
     * 加载的商品
     */
    override val products = mutableStateListOf<Product>()

    /**
     * Last page size used; requestGet overwrites it with the size actually requested, so a
     * caller-supplied size becomes the default for later pages.
     */
    val pageSize = mutableIntStateOf(10)
    /**
     * Last page loaded successfully; 0 means none, so the next non-refresh load asks for page 1.
     */
    val pageNum = mutableIntStateOf(0)
    /**
     * Set from the last page's size; once false, non-refresh calls to requestGet return the cached
     * list without a request.
     */
    private val hasMore = mutableStateOf(true)
    /**
     * Guard against overlapping loads; set before the request and cleared in requestGet's finally
     * block.
     */
    private val loading = mutableStateOf(false)
    override val loadingState: MutableState<Boolean>
        get() = loading
    /**
     * Exposes the hasMore flag, not the loading flag.
     */
    override val refreshingState: MutableState<Boolean>
        get() = hasMore

    /**
     * Resets every field to the same values as the field initialisers, so a later requestGet
     * starts again from page 1.
     */
    override suspend fun initialize() {
        products.clear()
        pageSize.intValue = 10
        pageNum.intValue = 0
        hasMore.value = true
        loading.value = false
    }

    /**
     * 获取当前账号的商品
     */
    override suspend fun requestGet(
        refresh: Boolean,
        ignore: Boolean,
        pageSize: Int?,
        pageNum: Int?,
        sortType: String?,
        orderType: Int?,
        init: Boolean
    ): ApiResult<List<Product>> {
        // With init set, an already filled list is returned as is, so a first screen does not
        // reload data it already has.
        val result: ApiResult<List<Product>> = if (init && products.isNotEmpty()) {
            ApiResult.success(products)
        } else if (refresh || hasMore.value) {
            // 防止并发
            if (loading.value) {
                // A call arriving while another load runs gets the current list with a wait
                // message instead of a second request.
                ApiResult.success(products, "正在获取，请稍后")
            } else {
                loading.value = true
                try {
                    val ps = pageSize ?: this.pageSize.intValue
                    // A refresh always asks for page 1. Otherwise an explicit pageNum wins, or the
                    // next page follows: stored pageNum 2 gives page 3.
                    val pn = if (refresh) {
                        1
                    } else {
                        pageNum ?: (this.pageNum.intValue + 1)
                    }
                    val profileRepository = ProfileRepository.DEFAULT
                    // UNDEFINED gets an empty success with no network call. UNVERIFIED and
                    // MERCHANT share the merchant endpoint, KOL uses getWeltaVik and DISTRIBUTOR
                    // uses the distributor endpoint, all with the same user id, paging and sort
                    // arguments.
                    val result: ApiResult<List<Product>> = when (profileRepository.profile.roleType) {
                        UserProfile.RoleType.UNDEFINED -> {
                            ApiResult("ok", "获取成功", listOf())
                        }

                        UserProfile.RoleType.UNVERIFIED -> {
                            ServiceLocator.getProductApi().getMerchantProduct(
                                profileRepository.profile.userId,
                                ps,
                                pn,
                                sortType.orEmpty(),
                                orderType
                            )
                        }

                        UserProfile.RoleType.MERCHANT -> {
                            ServiceLocator.getProductApi().getMerchantProduct(
                                profileRepository.profile.userId,
                                ps,
                                pn,
                                sortType.orEmpty(),
                                orderType
                            )
                        }

                        UserProfile.RoleType.KOL -> {
                            ServiceLocator.getProductApi().getWeltaVik(
                                profileRepository.profile.userId,
                                ps,
                                pn,
                                sortType.orEmpty(),
                                orderType
                            )
                        }

                        UserProfile.RoleType.DISTRIBUTOR -> {
                            ServiceLocator.getProductApi().getDistributorProduct(
                                profileRepository.profile.userId,
                                ps,
                                pn,
                                sortType.orEmpty(),
                                orderType
                            )
                        }
                    }
                    if (result.isSuccess()) {
                        // A refresh replaces the list; any other page is appended after the ones
                        // already loaded.
                        if (refresh) {
                            products.clear()
                        }
                        products.addAll(result.data)
                        this.pageNum.intValue = pn
                        this.pageSize.intValue = ps
                        // A short page means the end. With ps 10, a page of 7 sets hasMore false,
                        // while a page of 10 keeps it true, even if the next page turns out empty.
                        hasMore.value = result.data.size >= ps
                    } else {
                        // Without ignore, a failed load clears the list and resets paging so the
                        // next call starts at page 1. With ignore, only the message is shown and
                        // the loaded pages stay.
                        if (!ignore) {
                            result.message.showToast()
                            products.clear()
                            this.pageNum.intValue = 0
                            this.pageSize.intValue = ps
                            hasMore.value = true
                        } else {
                            result.message.showToast()
                        }
                    }
                    result
                } catch (e: CancellationException) {
                    // Rethrown so coroutine cancellation propagates instead of being turned into a
                    // failure result by the next catch.
                    throw e
                } catch (e: Exception) {
                    Logger.error("ProductRepository", "Load mine product failed", e)
                    // Other exceptions are logged and reported as a failure wrapping the current
                    // list; paging fields stay unchanged.
                    ApiResult.failure(products)
                } finally {
                    // Runs on every exit path, including cancellation, so loading never stays
                    // stuck at true.
                    loading.value = false
                }
            }
        } else {
            ApiResult.success(products)
        }
        return result
    }

    /**
     * Bulk add is only handled for DISTRIBUTOR; every other role gets an error result without a
     * request.
     */
    override suspend fun addProducts(products: List<Product>): ApiResult<Unit> {
        val profile = ProfileRepository.DEFAULT.profile
        return when (profile.roleType) {
            UserProfile.RoleType.UNDEFINED -> {
                ApiResult("error", "未选择角色不支持批量添加哦~", Unit)
            }

            UserProfile.RoleType.UNVERIFIED -> {
                ApiResult("error", "商家角色请在官网进行批量添加哦~", Unit)
            }

            UserProfile.RoleType.MERCHANT -> {
                ApiResult("error", "商家角色请在官网进行批量添加哦~", Unit)
            }

            UserProfile.RoleType.DISTRIBUTOR -> {
                // Only public-catalog items can be added; other product types in the list are
                // dropped silently. If none remain, an error is returned and no request is sent.
                val merchantProducts = products.filterIsInstance<ProductGetPublicResponse>()
                if (merchantProducts.isEmpty()) {
                    return ApiResult("error", "商品类型不支持添加哦~", Unit)
                }
                val result =
                    ServiceLocator.getProductApi().addDistributorProduct(merchantProducts.joinToString(",") {
                        it.distributionId
                    })
                if (result.isSuccess()) {
                    // 刷新自己
                    requestGet(true)
                    PublicProductRepository.DEFAULT.refresh()
                }
                result
            }

            UserProfile.RoleType.KOL -> {
                ApiResult("error", "自我宣传角色不支持批量添加哦~", Unit)
            }
        }
    }

    override suspend fun removeProducts(products: List<Product>): ApiResult<Unit> {
        val profile = ProfileRepository.DEFAULT.profile
        return when (profile.roleType) {
            UserProfile.RoleType.UNDEFINED -> {
                ApiResult("error", "未选择角色不支持批量删除哦~", Unit)
            }

            UserProfile.RoleType.UNVERIFIED -> {
                ApiResult("error", "商家角色请在官网进行批量删除哦~", Unit)
            }

            UserProfile.RoleType.MERCHANT -> {
                ApiResult("error", "商家角色请在官网进行批量删除哦~", Unit)
            }

            UserProfile.RoleType.DISTRIBUTOR -> {
                // Only items already in the distributor's own list can be removed; other types are
                // filtered out before the request.
                val distributorProducts =
                    products.filterIsInstance<ProductGetDistributorResponse>()
                if (distributorProducts.isEmpty()) {
                    return ApiResult("error", "商品类型不支持添加哦~", Unit)
                }
                val result =
                    ServiceLocator.getProductApi()
                        .deleteDistributorProduct(distributorProducts.joinToString(",") {
                            it.distributionId
                        })
                if (result.isSuccess()) {
                    // On success only the own list reloads; the public repository is not refreshed
                    // here.
                    requestGet(true)
                }
                result
            }

            UserProfile.RoleType.KOL -> {
                ApiResult("error", "自我宣传角色不支持批量删除哦~", Unit)
            }
        }
    }

    /**
     * 添加商品
     */
    override suspend fun addProduct(product: Product): ApiResult<Unit> {
        val profile = ProfileRepository.DEFAULT.profile
        // The role and product type decide the call: KOL handles only ProductGetSelfResponse,
        // DISTRIBUTOR only ProductGetPublicResponse. Other pairs give an error result without a
        // request.
        val ret: ApiResult<Unit> = when (profile.roleType) {
            UserProfile.RoleType.UNDEFINED -> {
                ApiResult("error", "未选择角色不支持添加哦~", Unit)
            }

            UserProfile.RoleType.UNVERIFIED -> {
                ApiResult("error", "商家角色请在官网进行添加哦~", Unit)
            }

            UserProfile.RoleType.MERCHANT -> {
                ApiResult("error", "商家角色请在官网进行添加哦~", Unit)
            }

            UserProfile.RoleType.KOL -> {
                when (product) {
                    is ProductGetSelfResponse -> {
                        ServiceLocator.getProductApi().addWeltaVik(product)
                    }

                    else -> {
                        ApiResult("error", "商品类型不支持添加哦~", Unit)
                    }
                }
            }

            UserProfile.RoleType.DISTRIBUTOR -> {
                when (product) {
                    is ProductGetPublicResponse -> {
                        val result =
                            ServiceLocator.getProductApi().addDistributorProduct(product.distributionId)
                        // After a successful distributor add, the public repository reloads its
                        // selected items so the catalog can reflect what was added.
                        if (result.isSuccess()) {
                            // 记录已添加的商品
                            PublicProductRepository.DEFAULT.requestGetSelected()
                        }
                        result
                    }

                    else -> {
                        ApiResult("error", "商品类型不支持添加哦~", Unit)
                    }
                }
            }
        }

        // This reload depends only on the product type, not on ret, so a self or public product
        // triggers requestGet(true) even when the add was refused or failed.
        when (product) {
            is ProductGetSelfResponse -> {
                requestGet(true)
            }

            is ProductGetDistributorResponse,
            is ProductGetMerchantResponse -> {

            }

            is ProductGetPublicResponse -> {
                requestGet(true)
            }
        }
        return ret
    }

    /**
     * 删除商品
     */
    override suspend fun removeProduct(product: Product): ApiResult<Unit> {
        val profile = ProfileRepository.DEFAULT.profile
        // Same role and type gate as addProduct, except DISTRIBUTOR here takes
        // ProductGetDistributorResponse items from its own list.
        val ret: ApiResult<Unit> = when (profile.roleType) {
            UserProfile.RoleType.UNDEFINED -> {
                ApiResult("error", "未选择角色不支持删除哦~", Unit)
            }

            UserProfile.RoleType.UNVERIFIED -> {
                ApiResult("error", "商家角色请在官网进行删除哦~", Unit)
            }

            UserProfile.RoleType.MERCHANT -> {
                ApiResult("error", "商家角色请在官网进行删除哦~", Unit)
            }

            UserProfile.RoleType.KOL -> {
                when (product) {
                    is ProductGetSelfResponse -> {
                        ServiceLocator.getProductApi().deleteWeltaVik(product)
                    }

                    else -> {
                        ApiResult("error", "商品类型不支持删除哦~", Unit)
                    }
                }
            }

            UserProfile.RoleType.DISTRIBUTOR -> {
                when (product) {
                    is ProductGetDistributorResponse -> {
                        ServiceLocator.getProductApi().deleteDistributorProduct(product.distributionId)
                    }

                    else -> {
                        ApiResult("error", "商品类型不支持删除哦~", Unit)
                    }
                }
            }
        }

        // The local list is updated without checking ret, so the item disappears from products
        // even if the server call failed. Matching needs both the same type and the same id.
        when (product) {
            is ProductGetSelfResponse -> {
                products.removeIf { p ->
                    p is ProductGetSelfResponse && p.id == product.id
                }
            }

            is ProductGetDistributorResponse -> {
                products.removeIf { p ->
                    p is ProductGetDistributorResponse && p.id == product.id
                }
            }

            is ProductGetPublicResponse,
            is ProductGetMerchantResponse -> {

            }
        }
        return ret
    }

    /**
     * 编辑商品
     */
    override suspend fun updateProduct(product: Product): ApiResult<Unit> {
        val profile = ProfileRepository.DEFAULT.profile
        // Only KOL with a ProductGetSelfResponse reaches the server; DISTRIBUTOR and the merchant
        // roles get an error result.
        val ret: ApiResult<Unit> = when (profile.roleType) {
            UserProfile.RoleType.UNDEFINED -> {
                ApiResult("error", "未选择角色不支持编辑哦~", Unit)
            }

            UserProfile.RoleType.UNVERIFIED -> {
                ApiResult("error", "商家角色请在官网进行编辑哦~", Unit)
            }

            UserProfile.RoleType.MERCHANT -> {
                ApiResult("error", "商家角色请在官网进行编辑哦~", Unit)
            }

            UserProfile.RoleType.KOL -> {
                when (product) {
                    is ProductGetSelfResponse -> {
                        ServiceLocator.getProductApi().updateWeltaVik(product)
                    }

                    else -> {
                        ApiResult("error", "商品类型不支持编辑哦~", Unit)
                    }
                }
            }

            UserProfile.RoleType.DISTRIBUTOR -> {
                ApiResult("error", "带货达人角色不支持编辑哦~", Unit)
            }
        }

        // As in addProduct, a self product triggers a page-1 reload whatever ret says; other types
        // leave the list unchanged.
        when (product) {
            is ProductGetSelfResponse -> {
                requestGet(true)
            }

            is ProductGetDistributorResponse, is ProductGetMerchantResponse, is ProductGetPublicResponse -> {

            }
        }
        return ret
    }


}
