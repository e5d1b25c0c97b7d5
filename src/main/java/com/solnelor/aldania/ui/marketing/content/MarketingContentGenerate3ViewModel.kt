/*
 * Keeps the selectable product list and the require, content, suggestion and target text for a
 * generation screen, with requestGetProducts loading products through KnowledgeProductModel.
 */
package com.solnelor.aldania.ui.marketing.content

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.solnelor.aldania.bean.KnowledgeProduct
import com.solnelor.aldania.common.network.bean.CommonResponse
import com.solnelor.aldania.model.KnowledgeProductModel
import com.solnelor.aldania.ui.marketing.bean.ProductItem

class MarketingContentGenerate3ViewModel : ViewModel() {

    var products: List<ProductItem> = emptyList()

    val require = MutableLiveData<String>("")

    val content = MutableLiveData<String>("")

    val suggestion = MutableLiveData<String>("")

    val target = MutableLiveData<String>("")

    /**
     * After the request, reads KnowledgeProductModel.products and wraps each one in a ProductItem.
     * It checks the first item so one product starts selected, and an empty list leaves nothing
     * checked. The response is returned unchanged for the caller.
     */
    suspend fun requestGetProducts(): CommonResponse<List<KnowledgeProduct>> {
        val result = KnowledgeProductModel.requestGetProducts()
        val products = KnowledgeProductModel.products
        this.products = products.map { ProductItem(it) }

        this.products.firstOrNull()?.checked = true
        return result
    }
}
