package dradalin

import kotlinx.coroutines.flow.FlowCollector

/**
 * Loads the next page of recommended products once the grid reports that its last item is visible,
 * unless a load is already running or there is nothing more to load.
 */
internal object SheetVisibilityCollector : FlowCollector<Boolean> {
    /**
     * False emissions do nothing, so scrolling away from the end leaves paging untouched.
     */
    override suspend fun emit(value: Boolean) {
        if (value) {
            val store = DradaLinDetailScreenVM
            if (!store.recommend.isLoading && store.recommend.hasMore) {
                store.recommend.loadNext()
            }
        }
    }
}
