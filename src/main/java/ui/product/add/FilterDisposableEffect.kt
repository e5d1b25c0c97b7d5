package ui.product.add

import s2.d1_2

class FilterDisposableEffect(
    val viewModel: ProductAddFilterPanelVM
) : d1_2 {
    /**
     * Forwards disposal to the view model's onPanelDisposed, with no other cleanup.
     */
    override fun a() {
        viewModel.onPanelDisposed()
    }
}
