/*
 * Holds the shared Compose state and click handlers for a distributor's editable product list,
 * whose data lives in ProductRepository and PublicProductRepository. onLaunch does the first full
 * load, and the list and status flags are read straight from ProductRepository on each access, so
 * nothing is cached here. Each action runs on MainActivity's lifecycleScope, shows a toast with
 * the server message on failure, and on success reloads through loadProducts(refresh = true) or
 * PublicProductRepository.requestGetSelected. As an object, its selection and mode flags outlive
 * any one screen; reset clears only the two flags, not selectedProducts.
 */
package app.product.search

import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.lifecycleScope
import app.network.ServiceLocator
import mall.share.fromCatalogProduct
import com.solnelor.aldania.dialog.ConfirmContent
import com.solnelor.aldania.dialog.InputContent
import com.solnelor.aldania.ui.MainActivity
import app.uri.showToast
import kotlinx.coroutines.launch
import dialog.createDialog
import network.response.product.ProductGetDistributorResponse
import network.response.product.Product
import repository.ProductRepository
import repository.PublicProductRepository

object DistributorProductEditScreenVM {

    val selectedProducts = mutableStateListOf<Product>()
    var selectionMode by mutableStateOf(false)
    /**
     * Compares counts only, so it is also true when both lists are empty, and then toggleSelectAll
     * just clears.
     */
    val allSelected by derivedStateOf { selectedProducts.size == products.size }
    var editing by mutableStateOf(false)

    val selectable: Boolean get() = ProductRepository.loadingState.value
    val loading: Boolean get() = ProductRepository.refreshingState.value
    val products: List<Product> get() = ProductRepository.products

    suspend fun loadProducts(
        refresh: Boolean = false,
        ignore: Boolean = true,
        pageSize: Int? = null,
        pageNum: Int? = null,
        init: Boolean = false,
    ) {
        // A call without refresh goes on only while refreshingState is true; refresh = true always
        // reaches requestGet.
        if (!refresh && !ProductRepository.refreshingState.value) return
        ProductRepository.requestGet(refresh, ignore, pageSize, pageNum, null, null, init)
    }

    suspend fun onLaunch() {
        // The products reload is awaited before the selected ids are requested.
        loadProducts(refresh = true, init = true)
        PublicProductRepository.requestGetSelected()
    }

    fun onClickEdit(product: ProductGetDistributorResponse) {
        fromCatalogProduct(MainActivity.instance, product).show()
    }

    /**
     * 排序对话框
     */
    fun onClickSort(product: ProductGetDistributorResponse) {
        // Counts PublicProductRepository products, not the loaded products list; with 0 the range 1..0
        // below is empty and every input is rejected.
        val size = PublicProductRepository.selectedIds.size
        // A single item needs no ordering, so no dialog is built.
        if (size == 1) {
            showToast("当前仅有 1 个商品，不需要排序")
            return
        }
        val content = InputContent(MainActivity.instance)
        val dialog = createDialog(MainActivity.instance, content)
        content.setTitle("排序")
        content.setDescription("当前有 $size 个商品，排序可在 1-$size 之间")
        content.setHint("请输入数字")
        content.onClickClose = { dialog.dismiss() }
        content.onClickConfirm = {
            val position = content.getText().toIntOrNull()?.takeIf { it in 1..size }
            if (position != null) {
                // The dialog stays open on a failed request, so the user can retry. It closes only
                // after the list reload.
                MainActivity.instance.lifecycleScope.launch {
                    val result = ServiceLocator.merchantApi.setProductPriority(product.distributionId, position.toString())
                    if (!result.isSuccess()) {
                        showToast(result.message)
                    } else {
                        showToast("修改成功")
                        loadProducts(refresh = true)
                        dialog.dismiss()
                    }
                }
            } else {
                showToast("请输入有效排序值")
            }
        }
        dialog.show()
    }

    /**
     * 一键删除失效商品
     */
    fun onClickDeleteInvalid() {
        MainActivity.instance.lifecycleScope.launch {
            val response = ServiceLocator.productApi.deleteDistributorRemovedProduct()
            if (response.isFailure()) {
                showToast(response.message)
                // Skips the refresh so the shown lists stay as they were after a failure.
                return@launch
            }
            showToast("已清除 ${response.data.count} 个商品")
            loadProducts(refresh = true)
            PublicProductRepository.requestGetSelected()
        }
    }

    /**
     * 一键删除选中商品
     */
    fun onClickDeleteSelected() {
        if (selectedProducts.isEmpty()) {
            showToast("请选择需要删除的商品")
            return
        }
        editing = false
        // Snapshot taken before launching, so toggles made while the request runs do not change
        // what is removed.
        val selected = selectedProducts.toList()
        MainActivity.instance.lifecycleScope.launch {
            val response = ProductRepository.removeProducts(selected)
            if (response.isFailure()) {
                showToast(response.message)
            } else {
                // The selection and mode are cleared only on success, so a failed delete keeps the
                // user's picks. Editing was already turned off before the request.
                selectedProducts.clear()
                selectionMode = false
                PublicProductRepository.requestGetSelected()
            }
        }
    }

    /**
     * 全选商品
     */
    fun toggleSelectAll() {
        if (allSelected) {
            selectedProducts.clear()
        } else {
            // Clearing first keeps each product in the selection only once.
            selectedProducts.clear()
            selectedProducts.addAll(products)
        }
    }

    /**
     * 选择商品
     */
    fun toggleSelect(product: Product) {
        // Membership and removal follow Product equality.
        if (selectedProducts.contains(product)) {
            selectedProducts.remove(product)
        } else {
            selectedProducts.add(product)
        }
    }

    /**
     * 取消编辑与可选
     */
    fun reset() {
        editing = false
        // selectedProducts is left as is, so the old selection is still there if selection mode is
        // turned back on.
        selectionMode = false
    }

    fun onClickDelete(product: ProductGetDistributorResponse) {
        val content = ConfirmContent(MainActivity.instance)
        val dialog = createDialog(MainActivity.instance, content)
        content.setTitle("删除商品")
        content.setDescription("是否确认删除商品")
        content.onClickNegative = { dialog.dismiss() }
        // The dialog is dismissed right after the coroutine starts, without waiting for the
        // removal or checking its result.
        content.onClickPositive = {
            MainActivity.instance.lifecycleScope.launch {
                ProductRepository.removeProduct(product)
            }
            dialog.dismiss()
        }
        dialog.show()
    }
}
