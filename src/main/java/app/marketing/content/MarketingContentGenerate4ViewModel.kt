/*
 * Holds the option lists and LiveData fields for a marketing-content generation screen, and wraps
 * two suspend requests. requestGenerate checks a quota helper before calling the marketing API,
 * and counts a use only after a successful reply. requestGetProducts refreshes the product list
 * from the repository and preselects the first entry.
 */
package app.marketing.content

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.aigc.InvitationHelper
import app.network.ServiceLocator
import app.ui.model.CountItem
import app.ui.model.ModelItem
import app.ui.model.TitleItem
import aldania.network.response.ApiResult
import network.response.marketing.MarketingContentGenerateResponse
import network.response.product.Product
import repository.ProductRepository

class MarketingContentGenerate4ViewModel : ViewModel() {

    var products = listOf<ModelItem>()
        private set
    /**
     * The first platform starts checked, so a choice exists before the user picks one.
     */
    var platforms = listOf(
        TitleItem("知乎", true),
        TitleItem("头条"),
        TitleItem("小红书")
    )
        private set
    var packages = listOf(
        CountItem(200, checked = true),
        CountItem(300),
        CountItem(400)
    )
        private set
    val prompt = MutableLiveData("")
    val result = MutableLiveData("")
    val errorMessage = MutableLiveData("")
    val status = MutableLiveData("")

    suspend fun requestGenerate(
        category: Int,
        product: Int,
        platform: String,
        count: Int,
        require: String
    ): ApiResult<MarketingContentGenerateResponse> {
        // When this returns true, an error result is built locally and the API is never called.
        if (InvitationHelper.hasFreeVoiceQuota()) {
            return ApiResult("error",
                "您的账号未激活，功能试用次数已用完，请激活您的账号之后再使用",
                MarketingContentGenerateResponse())
        }
        val resp = ServiceLocator.instance.marketingApi().generateContentScenes(category, product,
            require, count, platform)
        // Failed replies leave the usage count unchanged.
        if (resp.isSuccess) {
            InvitationHelper.incrementVoiceCount()
        }
        return resp
    }

    suspend fun requestGetProducts(): ApiResult<List<Product>?> {
        val resp = ProductRepository.requestGet(true)
        // The list is rebuilt from the repository's cached products whatever resp reports.
        products = ProductRepository.products.map { ModelItem(it) }
        // On an empty list nothing is checked.
        products.firstOrNull()?.checked = true
        return resp
    }
}
