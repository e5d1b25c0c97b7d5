/*
 * Supplies the composable pieces of the product-add filter panel: a dimming scrim that closes the
 * panel on tap, the panel's two text fields, a 10 dp grid spacer and a preview. Each piece reads
 * and writes state held in ProductAddFilterPanelVM, so what it shows follows that object's
 * snapshot fields. Tapping the scrim runs hideFilter, which sets filterVisible to false.
 */
package ui.product.add

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

object ProductAddFilterPanelComposables {
    /**
     * These are stored as properties, so every caller gets the same lambda instance rather than a
     * new one built at each use.
     */
    val animatedVisibilityLambda: @Composable AnimatedVisibilityScope.() -> Unit = { animatedVisibilityContent() }
    val filterFieldsLambda: @Composable AnimatedVisibilityScope.() -> Unit = { filterFieldsContent() }

    val dividerItemLambda: @Composable LazyGridItemScope.() -> Unit = { dividerItemContent() }

    val previewLambda: @Composable () -> Unit = { previewContent() }

    @Composable
    private fun previewContent() {
        ProductAddFilterPanel()
    }

    @Composable
    private fun AnimatedVisibilityScope.animatedVisibilityContent() {
        // Semi-transparent scrim; tapping it closes the panel
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color(0x80000000))
                .clickable(onClick = ::hidePanel)
        )
    }

    @Composable
    private fun AnimatedVisibilityScope.filterFieldsContent() {
        // Reading these snapshot-backed fields during composition subscribes this composable to
        // them. Edits made through the change handlers below therefore recompose it with the new
        // text.
        val searchText: String = ProductAddFilterPanelVM.searchText
        val categoryText: String = ProductAddFilterPanelVM.categoryText

        // The search text fills the minPrice slot and the category text fills the maxPrice slot.
        // Each change handler writes the new input straight back into the matching view-model
        // field.
        FloatingPanelWrapper(
            minPrice = searchText,
            onMinPriceChange = ::onSearchTextChanged,
            maxPrice = categoryText,
            onMaxPriceChange = ::onCategoryTextChanged
        )
    }


    @Composable
    private fun dividerItemContent() {
        Spacer(modifier = Modifier.height(10.dp))
    }


    private fun hidePanel() {
        ProductAddFilterPanelVM.hideFilter()
    }

    private fun onSearchTextChanged(newInput: String) {
        ProductAddFilterPanelVM.searchText = newInput
    }

    private fun onCategoryTextChanged(newInput: String) {
        ProductAddFilterPanelVM.categoryText = newInput
    }
}
