/*
 * Disposal result that calls logDispose on the held view model once the effect leaves composition.
 */
package ui.product.add

import androidx.compose.runtime.DisposableEffectResult

class FilterDisposableEffect(
    val viewModel: ProductAddFilterPanelVM
) : DisposableEffectResult {
    override fun dispose() {
        viewModel.logDispose()
    }
}
