/*
 * Loads the product list for a content-generation form and holds that form's text fields as
 * observable values. Each product is wrapped in a selectable item, and the first one starts out
 * checked.
 */
package app.marketing.content

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.ui.model.ModelItem
import aldania.network.response.ApiResult
import network.response.product.Product
import repository.ProductRepository

class MarketingContentGenerate3ViewModel : ViewModel() {

    var products = emptyList<ModelItem>()
        private set

    val keyword = MutableLiveData("")

    val title = MutableLiveData("")
    val price = MutableLiveData("")
    val remark = MutableLiveData("")

    suspend fun requestGetProducts(): ApiResult<List<Product>> {
        val res = ProductRepository.requestGet(true)
        // This reads the repository's product list after the request returns, whether or not the
        // request succeeded, and replaces any earlier list.
        products = ProductRepository.products.map { ModelItem(it) }
        // An empty list leaves nothing checked.
        products.firstOrNull()?.checked = true
        return res
    }

}
