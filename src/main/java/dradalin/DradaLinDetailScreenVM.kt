package dradalin

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.lifecycleScope
import com.solnelor.aldania.ui.MainActivity
import kotlinx.coroutines.launch
import model.Agent
import network.ApiClient
import p1.k1_2
import paging.Pager
import network.response.product.Product
import repository.AgentRepository
import repository.FollowRepository
import repository.ProductRepository
import app.uri.showToast
import app.coroutines.AppScope
import util.toString

object DradaLinDetailScreenVM {

    var selectedAgent by mutableStateOf(Agent())
    var keyword by mutableStateOf("")
    var remark by mutableStateOf("")

    // Loads the recommended products of the selected agent and preselects them.
    val recommend = Pager<Product>(scope = AppScope.scope) { page, size ->
        val parent = selectedAgent
        // Reads selectedAgent when each page loads, so it must be set before the pager loads.
        val result = ApiClient.agentService.getRecommendProduct(parent.id, page, size)
        if (result.isError) {
            showToast(result.message)
            // On error the message is toasted and null is returned instead of a page.
            return@Pager null
        }
        val data = result.data
        // Every loaded page adds its products to the selection, while remark and keyword take the
        // latest page's values.
        selectedAgents.addAll(data.products)
        remark = data.remark
        keyword = data.keyword
        data.products
    }

    val selectedAgents = mutableStateListOf<Product>()
    var loading by mutableStateOf(false)

    val defaultPadding = k1_2()

    fun onClickChangeConfirm() {
        loading = false
        // A copy taken before launching, so later selection changes do not alter what gets saved.
        val products = selectedAgents.toList()
        MainActivity.instance.lifecycleScope.launch {
            val result = FollowRepository.requestFollow(selectedAgent.id)
            // A failed follow ends the action with no toast and no navigation.
            if (result.isError) return@launch

            // With nothing selected, only the follow is saved and addProducts is skipped.
            if (products.isEmpty()) {
                showToast("保存成功")
                MainActivity.instance.navigator.back()
                return@launch
            }

            val follows = ProductRepository.addProducts(products)
            if (follows.isError) {
                showToast(follows.message)
                return@launch
            }

            showToast("保存成功")
            MainActivity.instance.navigator.back()
        }
    }

    fun startLoading() {
        loading = true
    }

    fun navigateToDistributorEdit() {
        MainActivity.instance.navigator.navigate("/product/edit/distributor")
    }

    // Selects every loaded product, or clears the selection once it already covers them all.
    fun syncSelectedAgents() {
        val pager = recommend
        val data = pager.data
        // With 5 loaded and 2 selected, all loaded products are added. With 5 or more selected, or
        // nothing loaded, the selection is cleared.
        if (data.isNotEmpty() && selectedAgents.size < data.size) {
            println(selectedAgents.toString(",") { append(it.id) })
            println(data.toString(",") { append(it.id) })
            selectedAgents.addAll(data)
        } else {
            selectedAgents.clear()
        }
    }

    suspend fun reloadAgents() {
        AgentRepository.reload()
    }

    fun resetState() {
        recommend.reset()
        selectedAgents.clear()
        loading = false
    }

    suspend fun clearRecommendAndReset() {
        recommend.refresh()
        // The selection is cleared only after refresh returns.
        selectedAgents.clear()
        loading = false
    }

}
