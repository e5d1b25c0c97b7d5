/*
 * Keeps the filter panel's state as Compose snapshot state in a process-wide singleton, so any
 * composable reading it recomposes when it changes. onLaunch fetches categories from the merchant
 * API into categories, or shows a toast with the failure message. applyFilters and clearFilters
 * both ask ProductAddViewModel to reload categories and then hide the panel; clearFilters first
 * empties both texts and the selection.
 */
package ui.product.add

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.mutableStateSetOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.SnapshotStateSet
import app.network.ServiceLocator
import app.product.search.ProductAddViewModel
import app.uri.showToast
import merchant.MerchantGetCategoryResponse
import logging.Logger

object ProductAddFilterPanelVM {
    var filterVisible by mutableStateOf(false)
    var searchText by mutableStateOf("")
    var categoryText by mutableStateOf("")

    val categories: SnapshotStateList<MerchantGetCategoryResponse> = mutableStateListOf()
    val selectedCategories: SnapshotStateSet<MerchantGetCategoryResponse.Secondary> = mutableStateSetOf()

    fun applyFilters() {
        ProductAddViewModel.loadCategories()
        hideFilter()
    }

    fun clearFilters() {
        resetFilters()
        ProductAddViewModel.loadCategories()
        hideFilter()
    }

    /**
     * This flips membership: a selected category is removed and an unselected one is added, so two
     * taps on the same category restore the original state.
     */
    fun toggleCategory(category: MerchantGetCategoryResponse.Secondary) {
        if (selectedCategories.contains(category)) {
            selectedCategories.remove(category)
        } else {
            selectedCategories.add(category)
        }
    }

    fun hideFilter() {
        filterVisible = false
    }

    fun resetFilters() {
        searchText = ""
        categoryText = ""
        selectedCategories.clear()
    }

    fun logDispose() {
        Logger.d("ProductAddFilterPanel", "onDispose")
    }

    suspend fun onLaunch() {
        requestCategories()
        Logger.d("ProductAddFilterPanel", "onLaunch")
    }

    suspend fun requestCategories() {
        val result = ServiceLocator.merchantApi.getCommodityCategory()
        if (result.isSuccess()) {
            // The list is cleared before adding, so a repeated request replaces the list instead
            // of appending the same categories again.
            categories.clear()
            categories.addAll(
                result.data()
            )
        } else {
            showToast(result.message())
        }
    }
}
