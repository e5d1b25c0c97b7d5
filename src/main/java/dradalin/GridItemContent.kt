package dradalin

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import network.response.product.ProductGetPublicResponse

internal class GridItemContent(
    private val items: List<*>
) {
    @Composable
    operator fun invoke(scope: LazyGridItemScope, index: Int) {
        // Cast throws ClassCastException for an entry of another type. The default keeps
        // showTag false.
        val product = items[index] as ProductGetPublicResponse
        ProductItem(product)
    }
}
