/*
 * Holds the shared state of the agent detail screen as a single object, with Compose state so the
 * UI recomposes on change. The recommend pager reads selectedAgent each time it fetches, so the
 * agent must be set before a load or refresh. Each fetched page fills the selection, remark and
 * keyword. onClickChangeConfirm then follows the agent, saves the selected products and leaves the
 * screen.
 */
package dradalin

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.lifecycleScope
import com.solnelor.aldania.ui.MainActivity
import kotlinx.coroutines.launch
import agent.response.AgentGetTemplateResponse
import androidx.compose.foundation.lazy.grid.LazyGridState
import app.network.ServiceLocator
import paging.Pager
import network.response.product.Product
import repository.AgentRepository
import repository.ProductRepository
import app.uri.showToast
import app.coroutines.AppScope
import paging.refresh

object DradaLinDetailScreenVM {

    var selectedAgent by mutableStateOf(AgentGetTemplateResponse())
    var keyword by mutableStateOf("")
    var remark by mutableStateOf("")

    // Loads the recommended products of the selected agent and preselects them.
    val recommend = Pager<Product>(scope = AppScope.getAppScope()) { page, size ->
        val parent = selectedAgent
        val result = ServiceLocator.agentApi.getRecommendProduct(parent.id, page, size)
        if (result.isError) {
            showToast(result.message)
            return@Pager null
        }
        val data = result.data
        // Appended with no id check, so every product in a fetched page starts out selected.
        selectedAgents.addAll(data.products)
        remark = data.introduction
        keyword = data.description
        data.products
    }

    val selectedAgents = mutableStateListOf<Product>()
    var loading by mutableStateOf(false)

    val gridState = LazyGridState()

    fun onClickChangeConfirm() {
        loading = false
        // Copied before the coroutine starts, so changes to the selection while the requests run
        // do not alter what is saved.
        val products = selectedAgents.toList()
        MainActivity.instance.lifecycleScope.launch {
            val result = AgentRepository.requestFollow(selectedAgent.id)
            // A failed follow ends here without a toast, and no products are added.
            if (result.isError) return@launch

            // With nothing selected, following the agent alone counts as a successful save.
            if (products.isEmpty()) {
                showToast("保存成功")
                MainActivity.instance.navigationState.popBackStack()
                return@launch
            }

            val follows = ProductRepository.addProducts(products)
            if (follows.isError) {
                showToast(follows.message)
                return@launch
            }

            showToast("保存成功")
            MainActivity.instance.navigationState.popBackStack()
        }
    }

    fun startLoading() {
        loading = true
    }

    fun navigateToDistributorEdit() {
        MainActivity.instance.navigationState.navigate("/product/edit/distributor")
    }

    // Selects every loaded product, or clears the selection once it already covers them all.
    fun syncSelectedAgents() {
        val pager = recommend
        val data = pager.state
        // With 5 loaded and 2 selected, the loaded products not yet selected are added. With 5 or
        // more selected, or nothing loaded, the selection is cleared.
        if (data.isNotEmpty() && selectedAgents.size < data.size) {
            println(selectedAgents.joinToString(",") { it.id.toString() })
            println(data.joinToString(",") { it.id.toString() })
            // Only products whose id is not yet in the selection are added, so ids already
            // selected are not added again.
            selectedAgents.addAll(data.filter { product -> selectedAgents.none { it.id == product.id } })
        } else {
            selectedAgents.clear()
        }
    }

    suspend fun loadMyProducts() {
        ProductRepository.requestGet(refresh = true)
    }

    suspend fun reloadAgents() {
        AgentRepository.requestGetDetail()
    }

    fun resetState() {
        // Drops the loaded pages as well as the selection, leaving the pager empty until its next
        // load.
        recommend.clearPages()
        selectedAgents.clear()
        loading = false
    }

    suspend fun clearRecommendAndReset() {
        // Cleared before the refresh, so the products it loads stay preselected.
        selectedAgents.clear()
        recommend.refresh()
        loading = false
    }

}
