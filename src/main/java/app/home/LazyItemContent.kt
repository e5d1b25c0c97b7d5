/*
 * Renders the order at position i with orderItemRecompose; the LazyItemScope is unused, and an
 * index outside items throws.
 */
package app.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import distribution.response.DistributionGetOrderResponse

class LazyItemContent(
    private val items: List<DistributionGetOrderResponse>
) {
    @Composable fun renderLazyItem(
        item: LazyItemScope, i: Int
    ) {
        val it = items[i]
        orderItemRecompose(it)
    }
}
