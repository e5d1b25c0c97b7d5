/*
 * Suspends while OrderScreenVM's list animates its scroll back to the first item.
 */
package app.home

suspend fun OrderScreenRefreshCoroutine() {
    OrderScreenVM.listState.animateScrollToItem(0)
}
