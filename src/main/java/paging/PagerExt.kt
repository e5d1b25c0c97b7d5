package paging

/**
 * Reloads the first page in the caller's coroutine; the old items stay until the new page arrives.
 * The loading flag is held while the request runs.
 */
suspend fun <T> Pager<T>.refresh() {
    setLoading(true)
    try {
        load(pSize, pNum, refresh = true)
    } finally {
        setLoading(false)
    }
}

/**
 * Loads the page after the current one in the caller's coroutine; does nothing while a load runs or
 * once the last page has arrived.
 */
suspend fun <T> Pager<T>.loadMore() {
    if (!hasMore || isLoading) return
    setLoading(true)
    try {
        load()
    } finally {
        setLoading(false)
    }
}
