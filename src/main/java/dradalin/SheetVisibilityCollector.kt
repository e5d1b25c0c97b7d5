package dradalin

import paging.c_2
import ro.d_2

/**
 * Loads the next page of recommended products once the grid reports that its last item is visible,
 * unless a load is already running or there is nothing more to load.
 */
internal object SheetVisibilityCollector : d_2<Boolean> {
    /**
     * False emissions do nothing, so scrolling away from the end leaves paging untouched.
     */
    override suspend fun b(value: Boolean) {
        if (value) {
            val store = DradaLinDetailStore
            if (!store.productPager.j() && store.productPager.k()) {
                c_2.s(store.productPager, false, 1, null)
            }
        }
    }
}
